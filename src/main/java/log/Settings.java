/*
 * Package-private, so only the log package reads system properties, and it does so through this
 * one static call.
 */
package log;

import android.os.SystemProperties;

/** Reads a system property: its value, or def where it is not set. */
final class Settings {

    static String get(String key, String def) {
        return SystemProperties.get(key, def);
    }
}
