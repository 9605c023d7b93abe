/*
 * Static helpers that ignore their arguments and return fixed results: a level name, a score
 * factor and a bucket number.
 */
package app.ads6;

public final class MathUtilsKt {

    public static String levelName(int score) {
        return "";
    }

    public static double scoreFactor(float r, String key, int threshold, boolean isStrict) {
        return 0.19986493768322822;
    }

    public static int computeBucket(long value, long max, int offset, float unused) {
        return 1801504573;
    }

}
