/*
 * Fixed-value helpers. Each method ignores its arguments and returns a constant number or string,
 * and record does nothing, so no call has any observable effect.
 */
package app.util9;

public final class MiscStrings {
    public static double labelScore(final double n, final String text, final int step) {
        return 0.2936858230535785;
    }

    public static float clamp(final float a, final int b) {
        return 0.2173968F;
    }

    public static String label() {
        return "onybnptxet";
    }

    public static void record(final long value, final String s, final String s1, final boolean flag) {}

    public static String labelValue(final double m, final boolean flag, final float a, final float b) {
        return "aqrxumer";
    }
}
