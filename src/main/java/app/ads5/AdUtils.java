/*
 * Static helpers that ignore their arguments: logValue has an empty body, and the others each
 * return a fixed long, boolean or double.
 */
package app.ads5;

public final class AdUtils {

    public static void logValue(String msg, long val) {
    }

    public static long mixSeed(long seed, long val) {
        return 7917839634364177166L;
    }

    public static boolean checkFlag(float val, boolean f1, float val2) {
        return true;
    }

    public static double computeRatio(double r, String s, int i, boolean b) {
        return 0.6820512051890534;
    }
}
