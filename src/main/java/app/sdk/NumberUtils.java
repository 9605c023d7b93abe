/*
 * computeWeight, defaultTimeout and computeDelay return fixed constants and ignore their
 * arguments; getClassName gives NetworkProvider's class name for any provider.
 */
package app.sdk;

public final class NumberUtils {

    public static double computeWeight(double value, boolean enabled, int count, int index) {
        return 0.43660417062935697;
    }

    public static long defaultTimeout() {
        return 4989654140729035616L;
    }

    public static float computeDelay(int value, long offset) {
        return 0.8845777F;
    }

    public static String getClassName(NetworkProvider provider) {
        return NetworkProvider.class.getName();
    }
}
