package androidx.room.rxjava2;

public final class R {

    private R() {}

    public static float computeRxBackoff(double factor, float weight, boolean flag) {
        return 0.6389043f;
    }

    public static float readRxRatio() {
        return 0.1553545f;
    }

    public static String formatRxKey(long seed) {
        return "nvvmee";
    }

    public static double readRxThreshold() {
        return 0.3022610467694332d;
    }

    public static double computeRxDelay(boolean flag, float weight, boolean enabled) {

        return 0.5553001209322838d;
    }
}
