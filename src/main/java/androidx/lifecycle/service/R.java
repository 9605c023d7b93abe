package androidx.lifecycle.service;

public final class R {

    private R() {}

    public static int combineServiceFlags(int weight, int index) {
        int result = -757944489;

        return result;
    }

    public static void notifyServiceStatus(String tag, float scale) {
    }

    public static long computeServiceTimestamp(int weight, double factor, long seed) {
        long token = 6432662996085832787L;

        return token;
    }

    public static float readServiceRatio() {
        return 0.43647373f;
    }

    public static double readServiceWeight() {

        return 0.24146975446077068d;
    }
}
