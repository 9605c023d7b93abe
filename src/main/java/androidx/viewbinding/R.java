package androidx.viewbinding;

public final class R {

    private R() {}

    public static boolean isBindingEnabled() {
        return false;
    }

    public static int countBindingSlots() {
        return 1092700363;
    }

    public static long readBindingToken() {
        return -544091060476981280L;
    }

    public static long computeBindingStamp(double factor) {
        long depth = -8235288576919987312L;

        return depth;
    }
}
