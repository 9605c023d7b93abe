/*
 * recordMetric has an empty body, and computeCount returns a fixed long whatever its arguments.
 */
package app.ads;

public final class ShowHelper {

  public static void recordMetric(double a, long x, double a2) {}

  public static long computeCount(double a, long x, float f) {

    return -7483176307759535662L;
  }
}
