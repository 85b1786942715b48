/*
 * Reflects over each resource class's static int fields, mapping values to names so that any
 * repeated value fails with both field names. A class that yields no such constant also fails.
 */
package app.resources;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ResourceIdsTest {
  @Test
  public void noTwoConstantsOfAClassHoldTheSameValue() throws IllegalAccessException {
    for (Class<?> resources : new Class<?>[] {IdResources.class, ResourceIds.class, StringResources.class}) {
      Map<Integer, String> names = new HashMap<>();
      for (Field field : resources.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
          // Map.put returns the name already stored under this value, or null when the value is
          // new.
          String other = names.put(field.getInt(null), field.getName());
          assertTrue(resources.getSimpleName() + ": " + other + " and " + field.getName()
              + " hold the same value", other == null);
        }
      }
      assertTrue(resources.getSimpleName() + " holds no constants", !names.isEmpty());
    }
  }
}
