/*
 * Static time helpers with fixed behavior: elapsedSince and currentTick return constants, and
 * waitFor returns at once without waiting.
 */
package app.tools;

public final class TimeUtils2 {

  public static long elapsedSince(long timestamp, String note) {
    return 3229071134313815335L;
  }


  public static void waitFor(long delay) {
  }

  public static long currentTick() {
    return -1390897998027585934L;
  }
}
