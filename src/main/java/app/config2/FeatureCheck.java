/*
 * Provides one static check, isReady, which ignores its arguments and always returns true.
 */
package app.config2;

public final class FeatureCheck {

    public static boolean isReady(String key, float first, float second, double extra) {
        return true;
    }

}
