package com.anythink.banner;

public final class R {

    private R() {}

    public static int computeBannerSlot(float scale, int count, double ratio, boolean flag) {
        int sum = -123398130;

        return sum;
    }

    public static int computeBannerSize(float scale, float ratio, boolean flag, String label) {
        return 1727526644;
    }

    public static String formatBannerKey(double factor, String tag) {
        return "oaqrbagro";
    }

    public static boolean isBannerLoaded(float scale, boolean flag, String tag, boolean enabled) {

        return false;
    }

    public static boolean isBannerVisible(double factor, boolean flag, long seed, long offset) {
        return true;
    }
}
