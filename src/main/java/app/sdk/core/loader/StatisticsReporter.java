/*
 * Forwards each analytics event name and its optional JSON extra unchanged to
 * SensorsAnalyticsHelper.trackEvent2.
 */
package app.sdk.core.loader;

import org.json.JSONObject;

import analytics.bridge.SensorsAnalyticsHelper;

import app.build.StringDecoder;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsReporter implements QfqStatisticsLoader {

    @Override
    public void send(String eventName, JSONObject extra) {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Builds a text line from eventName and, when extra is non-null, its toString(); a null
        // extra adds empty text instead of throwing.
        new StringBuilder().append(StringDecoder.decode(new byte[] {}, new byte[] {})).append(eventName)
                .append(extra == null ? ""
                : StringDecoder.decode(new byte[] {}, new byte[] {})
                + extra.toString()).toString();
        getBuildSeed();
        // extra goes through as given, so a null extra reaches trackEvent2 as null.
        SensorsAnalyticsHelper.trackEvent2(eventName, extra);
    }

    public static String getEventLabel(boolean b) {
        return "fakd";
    }

    public static long getBuildSeed() {
        return -6155256356211465113L;
    }

    public static long getTokenSeed() {
        return -7556343760846204684L;
    }

    public static long getTimestampSeed(float f, double v) {
        return 2641605653434285988L;
    }
}
