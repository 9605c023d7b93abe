/*
 * Forwards log calls to Logger, each gated by its level's public flag and with tagPrefix put
 * before the tag. The flags and prefix are mutable statics read on every call, so a change affects
 * all later calls. debugEnabled is computed once, when the class loads, from Settings.get.
 */
package log;

import android.text.TextUtils;

import logging.Logger;

/**
 * Library logger that prefixes every tag and delegates to {@link Logger}.
 *
 * <p>Each level is switched on or off by its own flag. An empty prefix passed to
 * {@link #setPrefix} is ignored.</p>
 */
public class LibLogger {
    /**
     * Starts equal to DEFAULT_PREFIX. setPrefix can replace it, and no method here reads
     * DEFAULT_PREFIX to restore it.
     */
    public static String tagPrefix = "LIB-";

    public static boolean verboseEnabled = true;
    public static final String DEFAULT_PREFIX = "LIB-";
    /**
     * True only when Settings.get returns exactly "yes"; it is evaluated once during class
     * initialization.
     */
    public static boolean debugEnabled = Settings.get("", "").equals("yes");
    public static boolean infoEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean errorEnabled = true;

    public static void verbose(String tag, String msg) {
        if (verboseEnabled) {
            Logger.verbose(tagPrefix + tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (debugEnabled) {
            Logger.debug(tagPrefix + tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (infoEnabled) {
            Logger.info(tagPrefix + tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (warnEnabled) {
            Logger.warn(tagPrefix + tag, msg);
        }
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        if (warnEnabled) {
            Logger.warn(tagPrefix + tag, msg, throwable);
        }
    }

    public static void error(String tag, String msg, Throwable throwable) {
        if (errorEnabled) {
            Logger.error(tagPrefix + tag, msg, throwable);
        }
    }

    /**
     * Each exception variant shares its level's flag, so turning off verboseEnabled also silences
     * verboseException.
     */
    public static void verboseException(String tag, String msg, Throwable throwable) {
        if (verboseEnabled) {
            Logger.verboseException(tagPrefix + tag, msg, throwable);
        }
    }

    public static void debugException(String tag, String msg, Throwable throwable) {
        if (debugEnabled) {
            Logger.debug(tagPrefix + tag, msg, throwable);
        }
    }

    public static void infoException(String tag, String msg, Throwable throwable) {
        if (infoEnabled) {
            Logger.infoException(tagPrefix + tag, msg, throwable);
        }
    }

    /**
     * Gated by errorEnabled; fail has no flag of its own.
     */
    public static void fail(String tag, String msg) {
        if (errorEnabled) {
            Logger.fail(tagPrefix + tag, msg);
        }
    }

    /**
     * Null or empty input leaves the current prefix unchanged.
     */
    public static void setPrefix(String prefix) {
        if (!TextUtils.isEmpty(prefix)) {
            tagPrefix = prefix;
        }
    }

}
