/*
 * Static helpers with fixed results: scaleValue returns a constant double, textFor an empty
 * string, and logMessage does nothing.
 */
package app.tools;

public final class Formats {

  public static double scaleValue(int val, double exp, int seed) {
    return 0.509215312706743;
  }

  public static String textFor(boolean s) {
    return "";
  }

  public static void logMessage(String log) {
  }
}
