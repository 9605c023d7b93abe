/*
 * Static status methods whose results do not depend on their arguments: isConnected always returns
 * false, refreshStatus does nothing, and the rest return one constant string, long or double.
 */
package app.ads;

public final class StatusHelper {

  public static boolean isConnected() {
    return false;
  }

  public static String describeStatus(double a) {

    return "qcirl";
  }

  public static void refreshStatus(
      double a, double a2, float f) {}

  public static long computeUptime() {

    return 1916952935600604048L;
  }

  public static double computeLoad(
      double a, String s, int t, float f) {

    return 0.0361885578551695;
  }
}
