package androidx.lifecycle.livedata;

public final class R {

    private R() {}

    public static double computeObserverWeight(int weight, String tag, double factor, int count) {
        return 0.1335704380443432d;
    }

    public static long computeVersionStamp(float scale, double factor, long seed, String label) {
        long window = -1753421289086957352L;
        return window;
    }
}
