/*
 * computeRatioBase takes nothing and returns the same fixed float on each call.
 */
package app.ads;

public final class RatioHelper {

  public static float computeRatioBase() {

    return 0.98731613F;
  }
}
