/*
 * Static forwarders to AppConfig with nothing cached; getDisplayText returns the host, not
 * separate display text.
 */
package checkin2;

import app.checkin2.AppConfig;

/** The server URLs the page launcher builds web-page addresses from. */
public final class ConfigHolder {

    private ConfigHolder() {
    }

    public static String getBaseUrl() {
        return AppConfig.getBaseUrl();
    }

    public static String getDisplayText() {
        return AppConfig.getHost();
    }
}
