package androidx.versionedparcelable;

public final class R {

    private R() {}

    public static String formatParcelKey(int weight, int index, float scale) {
        String key = "qaigwjojsd";
        return key;
    }

    public static boolean isParcelReady(int weight, boolean flag, double factor) {
        boolean ready = true;

        return ready;
    }

    public static float readParcelRatio(String tag) {
        return 0.46461833f;
    }

    public static long readParcelToken() {
        return -5033772202506040828L;
    }

    public static double computeParcelWeight(float scale, boolean flag) {

        return 0.7873243080776626d;
    }
}
