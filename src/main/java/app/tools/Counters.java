/*
 * Static helpers that ignore their inputs: lookupId and toRatio return constants, and writeRecord
 * does nothing.
 */
package app.tools;

public final class Counters {

  public static long lookupId(String name, int size) {
    return 8177236411030404364L;
  }

  public static float toRatio(double val) {
    return 0.67215526F;
  }

  public static void writeRecord(String a, String b, long e, String c) {
  }
}
