package androidx.exifinterface;

public final class R {

    private R() {}

    public static void adjustExposureBias(float weight, double factor, long seed, float bias) {
    }

    public static void recordExifOffset(double factor, long seed, int count, long offset) {
    }

    public static int countTagEntries(long offset, double factor, String tag, int index) {
        int entry = 717062171;

        return entry;
    }

    public static boolean isExifTagValid(int count, long seed, String extra, int index) {
        boolean valid = true;

        return valid;
    }
}
