/*
 * Static helpers with fixed results: recordSpan does nothing, isActive always returns true and
 * loadFactor returns a constant.
 */
package app.tools;

public final class Clocks {

  public static void recordSpan(long ms, long off) {
  }

  public static boolean isActive() {
    return true;
  }

  public static double loadFactor() {
    return 0.5528364274570255;
  }
}
