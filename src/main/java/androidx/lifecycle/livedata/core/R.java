package androidx.lifecycle.livedata.core;

public final class R {

    private R() {}

    public static String formatCoreKey(boolean flag, String label) {

        return "erbraoruv";
    }
}
