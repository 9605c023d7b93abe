/*
 * Static methods that ignore their arguments: applyPath does nothing, isPathValid always returns
 * false and checkPath always true, and the other two return a fixed long and a fixed string.
 */
package app.ads;

public final class PathHelper {

  public static long computeKey(String s, boolean b, long x, String s2) {

    return 3925978698052428846L;
  }

  public static String buildPath(double a, double a2) {

    return "bxh";
  }

  public static void applyPath(double a, double a2, float f) {}

  public static boolean isPathValid(int t, boolean b) {

    return false;
  }

  public static boolean checkPath(double a, double a2, String s,
      boolean b) {

    return true;
  }
}
