/*
 * Each static method ignores its arguments and returns a fixed value: a float scale, a double
 * angle and an int index.
 */
package app.ads;

public final class TransformHelper {

  public static float computeScale(float f, long x, long x2, long x3) {

    return 0.13208902F;
  }

  public static double computeAngle(String s, double a) {

    return 0.21514252227925446;
  }

  public static int computeIndex(float f, long x, long x2, boolean b) {

    return -547938297;
  }
}
