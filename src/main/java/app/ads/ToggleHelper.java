/*
 * Static methods that ignore their arguments: resetToggle does nothing, isToggled always returns
 * true, and computeMix and computeShare return fixed numbers.
 */
package app.ads;

public final class ToggleHelper {

  public static void resetToggle() {}

  public static float computeMix(long x, double a, String s,
      float f) {

    return 0.27806687F;
  }

  public static boolean isToggled(
      boolean b1, boolean b2, long x, String s) {

    return true;
  }

  public static double computeShare(long x, boolean b, String s) {

    return 0.18882588400290234;
  }
}
