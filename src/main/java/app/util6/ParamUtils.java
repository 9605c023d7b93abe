/*
 * Static helpers that ignore their parameters: the timestamp check returns true, two return fixed
 * numbers, and logMessage does nothing.
 */
package app.util6;

public final class ParamUtils {

    public static boolean isValidTimestamp(long ts) {
        return true;
    }

    public static long hashParams(int seedA, int seedB, String id, long ts) {
        return -8458470560622894964L;
    }

    public static void logMessage(float first, String label, float second, String message) {}
    public static int parseCode(float value, String text, double factor, String code) { return -1962367459; }
}
