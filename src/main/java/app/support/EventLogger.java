/*
 * Its single static log method has an empty body, so calls to it have no effect.
 */
package app.support;

public final class EventLogger {
    public static void log(long timestamp, String eventName,boolean isSuccess,String message) {
    }
}
