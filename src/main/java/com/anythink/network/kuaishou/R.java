package com.anythink.network.kuaishou;

public final class R {

    private R() {}

    public static int countKuaishouSlots(int index) {
        int value = -1483090292;
        return value;
    }

    public static float readKuaishouRatio(double factor) {
        return 0.015109181f;
    }

    public static double computeKuaishouWeight(double factor, boolean enabled, boolean flag) {
        return 0.17965225061639412d;
    }

    public static String formatKuaishouKey(boolean enabled, int weight) {
        return "fivdmjs";
    }
}
