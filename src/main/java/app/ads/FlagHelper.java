/*
 * Two static methods that ignore their arguments: one returns a fixed long, the other always
 * false.
 */
package app.ads;

public final class FlagHelper {

  public static long computeTimestamp(float f, String s, int t, boolean b) {

    return -1213547715831742130L;
  }

  public static boolean isActive(double a, double b, double c) {

    return false;
  }
}
