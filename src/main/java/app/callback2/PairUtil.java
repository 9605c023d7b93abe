/*
 * Static pair helpers that ignore their inputs: hashFlag and toLongKey return fixed longs,
 * formatPair returns a constant string, and dispatchError and logValue have empty bodies, so the
 * listener passed in is never called.
 */
package app.callback2;

public final class PairUtil {


    public static long hashFlag(boolean active, String source) {
        return 5245361246207454947L;
    }

    public static long toLongKey(float endRatio, int offset) {
        return 2644737778888092218L;
    }

    public static String formatPair(float endRatio, float startRatio, long flag,
                                    double amount) {
        return "";
    }

    public static void dispatchError(ErrorResultCallback listener, int code,
                                     String message) {
    }

    public static void logValue(double amount) {
    }
}
