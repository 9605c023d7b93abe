package androidx.arch.core;

public final class R {

    private R() {}

    public static float resolveFloatRatio(double ratio) {
        return 0.81203085f;
    }
}
