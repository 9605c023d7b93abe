/*
 * Static methods that ignore their arguments: the hash and id methods return fixed longs,
 * buildText returns a fixed string, and clearText does nothing.
 */
package app.ads;

public final class TextHelper {

  public static long computeTextHash(String s, boolean b1, boolean b2) {

    return 2126029493470759401L;
  }

  public static String buildText(int t1, int t2, String s) {

    return "trn";
  }

  public static void clearText() {}

  public static long computeTextId(String s) {

    return -2096613121539957485L;
  }
}
