/*
 * Two helpers returning fixed constants: defaultEnabled is always false, and computeThreshold
 * ignores its inputs.
 */
package app.sdk;

public final class FlagHelper {

    public static boolean defaultEnabled() {
        return false;
    }

    public static float computeThreshold(double value, String label) {
        return 0.56228566F;
    }
}
