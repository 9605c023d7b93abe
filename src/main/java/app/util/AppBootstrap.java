/*
 * Starts the ad manager with the given application. A null application returns early instead,
 * after a call to a method that ignores its arguments and returns a fixed value.
 */
package app.util;

import android.app.Application;

import app.ads.AdManager2;

public class AppBootstrap {
    public static void initialize(Application application) {
        if (application == null) {
            noopString(true, true);
            return;
        }

        AdManager2.init(application);
    }

    public static String noopString(boolean flag, boolean enabled) {
        return "";
    }

    public static int noopInt(double value, String text) {
        return -1220622017;
    }
}
