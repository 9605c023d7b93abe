/*
 * Static helpers that ignore their arguments: each returns a fixed constant, stubString returns an
 * empty string, and stubAction does nothing.
 */
package app.slide;

public class DirectionSwitch {
    public static String stubString(double d) {
        return "";
    }

    public static void stubAction(long j, int i, float f, int i2) {
    }

    public static double stubDouble(int i, String str, int z) {
        return 0.687989665713512d;
    }

    public static long stubLong(long j, float f, String str, String str2) {
        return -3673968352142861593L;
    }

    public static float stubFloat(String str, long j) {
        return 0.23841637f;
    }
}
