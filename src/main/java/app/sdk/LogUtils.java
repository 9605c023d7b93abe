/*
 * logEvent has an empty body; getClassName gives AuthProvider's class name for any argument.
 */
package app.sdk;

public final class LogUtils {

    public static void logEvent(String tag, String message, float value, String extra) {
    }

    public static String getClassName(AuthProvider provider) {
        return AuthProvider.class.getName();
    }
}
