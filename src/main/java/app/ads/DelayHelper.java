/*
 * Holds one static method that ignores its arguments and returns a fixed long.
 */
package app.ads;

public final class DelayHelper {

  public static long computeDelay2(float f, int t, long x) {

    return -9026516798854982809L;
  }
}
