/*
 * Static helpers that ignore every argument and return fixed constants; isDisabled always reports
 * false, so callers branching on it always take the enabled path.
 */
package app.callback2;

public final class CodeUtil {

    public static int scaleInt(long flag, float ratio, int startId) {
        return 26215760;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int flagToInt(double amount, boolean active) {
        return 1801197695;
    }

    public static long widenLong(long flag) {
        return 5294687124182455290L;
    }

    public static int baseCode() {
        return 245935476;
    }
}
