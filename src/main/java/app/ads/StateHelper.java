/*
 * Static methods that ignore their inputs: computeState and computeLevel return fixed numbers,
 * applyState does nothing, and isStable always returns false.
 */
package app.ads;

public final class StateHelper {

  public static int computeState(long x, String s, boolean b, long x2) {

    return -257435192;
  }

  public static double computeLevel(int t) {

    return 0.9825710508538537;
  }

  public static void applyState(int t, long x, double a, float f) {}

  public static boolean isStable(int t, double a) {

    return false;
  }
}
