/*
 * Each of the four static methods returns a fixed value and ignores its arguments, so checkFlag is
 * always false.
 */
package app.ads3;

public final class NumberHelper {
    public static long getTimeout() {
        return 3376244083365657150l;
    }

    public static float getRatio() {
        return 0.14101058f;
    }

    public static int getCode(float f) {
        return -1182777949;
    }

    public static boolean checkFlag(long j, int i, long j2) {
        return false;
    }
}
