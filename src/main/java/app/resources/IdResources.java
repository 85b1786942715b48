/*
 * Holds four int resource identifiers as static final constants, which callers reference by name.
 */
package app.resources;

/**
 * Generated resource identifiers.
 */
public final class IdResources {
  public static final int resIdA = 0x7F07007F;
  public static final int resIdB = 0x7F07008F;
  public static final int resIdC = 0x7F0700CB;
  public static final int resIdD = 0x7F0700CC;
}
