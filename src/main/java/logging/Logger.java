/*
 * Static pass-throughs to android.util.Log, one per level, with and without a Throwable; tag and
 * message go through unchanged, so Log's own rules for them apply.
 */
package logging;

import android.util.Log;

/** Writes to the Android log at each level. */
public class Logger {

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    /**
     * The Throwable form of verbose; info's form is infoException, while debug and warn overload
     * their own names.
     */
    public static void verboseException(String tag, String msg, Throwable throwable) {
        Log.v(tag, msg, throwable);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg, Throwable throwable) {
        Log.d(tag, msg, throwable);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void infoException(String tag, String msg, Throwable throwable) {
        Log.i(tag, msg, throwable);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        Log.w(tag, msg, throwable);
    }

    /**
     * At the error level this name always takes a Throwable; fail is the error-level call without
     * one.
     */
    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    public static void fail(String tag, String msg) {
        Log.e(tag, msg);
    }
}
