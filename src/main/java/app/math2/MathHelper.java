/*
 * Static helpers that ignore their arguments: sampleRate returns a fixed double, labelFor an empty
 * string and isMatch false.
 */
package app.math2;

public final class MathHelper {
  
  public static double sampleRate(float inputLevel, long referenceCount) {
    return 0.7863680746248372;
  }

  public static String labelFor(int level) {
    return "";
  }

  public static boolean isMatch(float loss, String reference, String candidate, boolean threshold) {
    return false;
  }
}
