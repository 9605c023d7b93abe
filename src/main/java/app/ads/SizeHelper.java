/*
 * Three static methods that ignore their arguments and return fixed values: an int size, a double
 * area and a long length.
 */
package app.ads;

public final class SizeHelper {

  public static int computeSize(boolean b, int t, long x, double a) {

    return -1523149578;
  }

  public static double computeArea(double a, double a2, String s, boolean b) {

    return 0.44891589436358814;
  }

  public static long computeLength(boolean b, int t, String s, float f) {

    return 4588903729718928865L;
  }
}
