/*
 * getName returns the same fixed string on every call.
 */
package app.metrics;

public final class Defaults {

  public static String getName() {

    return "xkogsk";
  }
}
