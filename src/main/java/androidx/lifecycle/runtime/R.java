package androidx.lifecycle.runtime;

public final class R {

    private R() {}

    public static String formatRuntimeKey(String tag, double factor, float scale, boolean flag) {

        return "kkeijjjjk";
    }

    public static void resetRuntimeState() {
    }

    public static long computeRuntimeDeadline(double factor, double scale, int weight) {
        long span = 7865302792540300051L;

        return span;
    }

    /* ID */

    public static final class id {

        private id() {}

        public static boolean isViewTreeReady(boolean flag, String tag, double ratio, boolean enabled) {
            return false;
        }

        /* View Tree Lifecycle Owner */

        public static final int view_tree_lifecycle_owner = 2131299100;

        public static long computeViewTreeToken(int weight, double factor, float scale, double ratio) {
            return -4663711042636498539L;
        }

        public static boolean isViewTreeAttached() {
            return false;
        }
    }
}
