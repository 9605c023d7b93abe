/*
 * Five static methods with fixed results: computeDelta, computeZeta and computeEpsilon ignore
 * their arguments, computeStamp takes none, and isAvailable always returns true.
 */
package app.ads;

public final class ValueHelper {

  public static double computeDelta(int t, boolean b, int c) {

    return 0.8374557685618039;
  }

  public static long computeStamp() {

    return 6194256409746559029L;
  }

  public static double computeZeta(float f, boolean b, long x) {

    return 0.7616488051231814;
  }

  public static float computeEpsilon(int t, double a) {

    return 0.8205413F;
  }

  public static boolean isAvailable() {

    return true;
  }
}
