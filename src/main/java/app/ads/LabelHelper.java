/*
 * formatLabel ignores its float and returns the same fixed string every time.
 */
package app.ads;

public final class LabelHelper {

  public static String formatLabel(float f) {

    return "mkhd";
  }
}
