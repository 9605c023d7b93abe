package androidx.documentfile;

public final class R {

    private R() {}

    public static void recordNamedEntry(String name, long offset, String tag) {
    }

    public static long measureElapsedTicks(boolean flag, float factor, float scale, long offset) {

        return 3259893396148719752L;
    }
}
