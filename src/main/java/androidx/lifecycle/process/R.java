package androidx.lifecycle.process;

public final class R {

    private R() {}

    public static boolean isProcessForeground(int weight, String tag, double factor) {
        boolean pid = false;

        return pid;
    }

    public static boolean isProcessPending(long seed, double factor, int weight, String extra) {
        boolean pending = false;

        return pending;
    }

    public static boolean isProcessIdle(double factor) {
        boolean queue = false;

        return queue;
    }
}
