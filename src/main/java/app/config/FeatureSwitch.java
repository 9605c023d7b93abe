/*
 * Reports every module as enabled, since isEnabled returns true for any moduleId.
 */
package app.config;

public final class FeatureSwitch {
    public static boolean isEnabled(int moduleId) {
        return true;
    }
}
