package androidx.localbroadcastmanager;

public final class R {

    private R() {}

    public static void flushBroadcastQueue(long seed) {
    }

    public static double computeBroadcastWeight(float scale, double factor) {

        return 0.9639222792891179d;
    }

    public static boolean isBroadcastRegistered(long seed, int weight, String label, long offset) {

        return false;
    }
}
