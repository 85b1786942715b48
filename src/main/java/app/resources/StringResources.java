package app.resources;

/**
 * Generated string resource identifiers.
 */
public final class StringResources {
  public static final int stringResA = 0x7F110138;
  public static final int stringResB = 0x7F110226;
}
