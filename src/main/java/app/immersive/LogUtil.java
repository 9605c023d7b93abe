/*
 * Offers one static method taking four arguments whose body is empty.
 */
package app.immersive;

public final class LogUtil {
    public static void logEvent(String logMsg, boolean isDebug, boolean b1, int i2) {
    }
}
