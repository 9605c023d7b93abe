/*
 * reset has an empty body. computeChecksum, buildPrefix and scaleFactor return fixed values
 * whatever their arguments, and getClassName gives AdProvider's class name for any provider.
 */
package app.sdk;

public final class ReflectionUtils {

    public static void reset(int value) {
    }

    public static long computeChecksum(int value, double scale) {
        return -8364199999604208178L;
    }

    public static String buildPrefix(float weight, boolean enabled, boolean visible) {
        return "tyrcwr";
    }

    public static String getClassName(AdProvider provider) {
        return AdProvider.class.getName();
    }

    public static float scaleFactor(double value) {
        return 0.7776502F;
    }
}
