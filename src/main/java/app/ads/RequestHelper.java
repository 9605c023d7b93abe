/*
 * Static methods that ignore their arguments: three return fixed numbers and trackEvent has an
 * empty body.
 */
package app.ads;

public class RequestHelper {

  public static long computeTimeout(boolean b1, boolean b2, boolean b3, int t) {

    return -2228034046007043323L;
  }

  public static float computeWeight(float f, long x, float g) {

    return 0.042194664F;
  }

  public static long computeDelay(int t, boolean b, float f, String s) {

    return 6380458060851048503L;
  }

  public static void trackEvent(int t) {}
}
