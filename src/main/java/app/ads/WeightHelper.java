/*
 * computeBias ignores its int and always returns the same fixed double.
 */
package app.ads;

public final class WeightHelper {

  public static double computeBias(int t) {

    return 0.6532829974065641;
  }
}
