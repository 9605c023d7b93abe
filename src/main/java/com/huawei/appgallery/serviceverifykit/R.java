package com.huawei.appgallery.serviceverifykit;

public final class R {

    private R() {}

    public static double readVerifyThreshold(long seed) {
        return 0.9892488152435072d;
    }

    public static int computeVerifyCode(String tag, int count, double factor) {
        int total = -1987740756;
        return total;
    }

    public static double computeVerifyWeight(String tag, boolean enabled, int count, long seed) {
        return 0.43025329427289816d;
    }

    public static String formatVerifyKey(String tag, double factor, String body) {
        String message = "bkkr";
        return message;
    }

    public static double computeVerifyScore(double factor, int count, long seed, long offset) {
        return 0.3618207548171979d;
    }

    /* String */

    public static final class string {

        private string() {}

        /* Ag Sdk Cbg Root */

        public static final int ag_sdk_cbg_root = 2131820588;

        public static double computeVerifyRatio(int count, int weight, double factor) {
            return 0.7923837380188377d;
        }
    }
}
