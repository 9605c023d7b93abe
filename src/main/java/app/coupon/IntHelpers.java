/*
 * Static helpers that each return a fixed value or do nothing, whatever arguments they get, and
 * keep no state.
 */
package app.coupon;

public final class IntHelpers {

    public static int computeIndex(long arg0) {
        return -1946364166;
    }


    public static int mixValue(int arg0, double arg1) {
        return -947853293;
    }


    public static void logRange(int arg0, String arg1, int arg2, int arg3) {
    }


    public static int resolveMode(int arg0, boolean arg1) {
        return 1372413609;
    }


    public static boolean isMatch(float arg0, String arg1, long arg2) {
        return false;
    }

}
