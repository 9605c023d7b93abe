/*
 * mixValues and computeScore return fixed results that ignore their inputs, and getClassName gives
 * HostProvider's class name for any provider.
 */
package app.sdk;

public final class LongUtils {

    public static long mixValues(long first, long second, long third) {
        return 6540234131012591191L;
    }

    public static float computeScore(String label) {
        return 0.6290789F;
    }

    public static String getClassName(HostProvider provider) {
        return HostProvider.class.getName();
    }
}
