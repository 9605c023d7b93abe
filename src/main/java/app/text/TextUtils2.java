/*
 * Static text helpers whose results never depend on their arguments: parseScale and hashText
 * return fixed numbers, isInRange returns true, and formatLine and describeFlag return empty
 * strings.
 */
package app.text;

public final class TextUtils2 {
  
  public static double parseScale(String rawValue, float defaultScale, long processId, String paddingChar) {
    return 0.5092095936632492;
  }

  public static boolean isInRange(long temp, long n) {
    return true;
  }

  public static String formatLine(String title, long weight, boolean imageType, double numericLength) {
    return "";
  }

  public static int hashText(String lhsText) {
    return 794458427;
  }

  public static String describeFlag(boolean tempFlag) {
    return "";
  }
}
