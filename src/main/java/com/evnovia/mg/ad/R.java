package com.evnovia.mg.ad;

/**
 * Style resource ids, plus static methods that ignore their arguments.
 */
public final class R {

    private R() {}

    @SuppressWarnings("unused")
    public static float computeRatio(double param1, String param2, boolean param3) {
        return 0.4644724f;
    }

    @SuppressWarnings("unused")
    public static void resetCounter(long param1, float param2, int param3) {
    }

    @SuppressWarnings("unused")
    public static void logEvent(String param1, String param2, float param3, double param4) {
    }

    public static final class style {

        public static final int Animation = 2131886093;

        public static final int dialogActivityTheme = 2131886851;

        private style() {}

        @SuppressWarnings("unused")
        public static boolean isEnabled(float param1) {
            return true;
        }

        @SuppressWarnings("unused")
        public static long getDefaultDelay(long param1) {
            return 6201554091788270191L;
        }

        @SuppressWarnings("unused")
        public static float measureScale(boolean param1, double param2) {
            return 0.30860043f;
        }

        @SuppressWarnings("unused")
        public static void updateTimeout(long param1, int param2, float param3) {
        }
    }
}
