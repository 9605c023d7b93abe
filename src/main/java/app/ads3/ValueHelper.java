/*
 * Each method ignores its arguments: four return fixed values, and logMessage has an empty body,
 * so calling it does nothing.
 */
package app.ads3;

public final class ValueHelper {
    public static float getScale(double d, boolean z) {
        return 0.5386923f;
    }

    public static void logMessage(String str) {
    }

    public static float getAlpha() {
        return 0.7741188f;
    }

    public static String buildTag(int i, boolean z, int i2) {
        return "jid";
    }

    public static String buildKey(int i, int i2) {
        return "whwfiyxkkh";
    }
}
