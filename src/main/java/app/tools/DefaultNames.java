/*
 * Supplies a default name, which is always the empty string.
 */
package app.tools;

public final class DefaultNames {

  public static String defaultName() {
    return "";
  }
}
