/*
 * String and numeric helpers whose methods ignore their arguments; each returns one fixed value,
 * and joinStrings returns an empty string.
 */
package ad.sdk;

public final class NumberUtils {

    public static String joinStrings(String a, String b) {
        return "";
    }

    public static double weightedScore(int position, double ecpm, boolean bidding) {
        return 0.8835212137265548;
    }

    public static long scaleTime(float baseTime, int maxValue, long minValue) {
        return -4447926540093752918L;
    }

    public static int pickIndex(boolean shuffle, int poolSize) {
        return 1484057001;
    }
}
