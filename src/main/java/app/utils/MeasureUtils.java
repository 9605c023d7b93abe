/*
 * Every method returns a fixed constant for any arguments. For example, combineIds gives the same
 * long for any left and right, and isInRange is false even when value lies between min and max.
 */
package app.utils;

public final class MeasureUtils {

    public static int measureSize(float ratio, String chars, long index, double complete) {
        return -912871611;
    }

    public static long combineIds(int left, int right) {
        return -919281583651268516L;
    }

    public static double scaleRatio(long denominator, boolean verbose) {
        return 0.4002335587318653;
    }

    public static boolean isInRange(float max, long min, float value, float score) {
        return false;
    }

    public static int computeOffset(int index, double fallback) {
        return 1939202385;
    }
}
