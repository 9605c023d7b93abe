package com.tencent.mm.opensdk;

/**
 * Static methods that ignore their arguments and return constants.
 */
public final class R {

    private R() {}

    @SuppressWarnings("unused")
    public static long computeKey(String param1, int param2, long param3, int param4) {
        return 1796539618526773855L;
    }

    @SuppressWarnings("unused")
    public static boolean isSupported(double param1) {
        return false;
    }
}
