/*
 * The two log methods have empty bodies and record nothing, while the two compute methods ignore
 * their arguments and return fixed numbers.
 */
package app.ads;

public final class LoggerHelper {

  public static void logMessage(int t, String s, int c, int t2) {}

  public static void logEvent(long x, String s) {}

  public static double computeFactor(int t, float f, int c) {

    return 0.2753317006241971;
  }

  public static long computeDuration(boolean b, long x) {

    return 1798687720395409866L;
  }
}
