/*
 * Both static methods ignore any arguments and return fixed values, one a long and one a string.
 */
package app.ads;

public final class KeyHelper {

  public static long computeSeed() {

    return -1422452330771690114L;
  }

  public static String buildLabel(boolean b1, boolean b2, double a) {

    return "uqhowqlci";
  }
}
