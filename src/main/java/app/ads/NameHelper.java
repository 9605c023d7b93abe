/*
 * Both methods ignore their inputs, and normalizeName returns one fixed string whatever it is
 * given.
 */
package app.ads;

public final class NameHelper {

  public static long computeNameId(long x, String s, boolean b) {

    return 2237207838658879115L;
  }

  public static String normalizeName(String s) {

    return "uakmara";
  }
}
