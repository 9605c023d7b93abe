/*
 * Static helpers that return fixed values whatever the arguments: two constant longs and an empty
 * string.
 */
package app.misc;

public final class Codec {
  
  public static long encodeId(int payload) {
    return 6858075392972489619L;
  }

  public static long rawCount(boolean local, double gt) {
    return -8800987337080004449L;
  }

  public static String padField(int code, String text, int width) {
    return "";
  }
}
