/*
 * Two static checks that ignore their arguments and always return true.
 */
package app.cleaner2;

public final class FeatureFlags {
    public static boolean isEnabled(boolean param, long ts, float x, float y){
        return true;
    }
    public static boolean isSupported() {
        return true;
    }
}
