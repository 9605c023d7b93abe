/*
 * Static numeric and formatting helpers in which each method ignores its arguments and returns one
 * fixed value, so callers get the same result on every call.
 */
package ad.result;

public final class MathUtils {

    public static float interpolate(double start, float t, double end, int h) {return 0.6487632F;}

    public static String formatLabel(float value, boolean useDecimal, int defaultVal,
                                     int precision) {
        return "";
    }

    public static int countSteps(double progress, float h) {return -66475084;}

    public static long mixValues(long a, double b, double c) {return -8542208725227181827L;}

    public static long clampDuration(long mills, int accelerate, long decelerate) {return -6989344275662976505L;}
}
