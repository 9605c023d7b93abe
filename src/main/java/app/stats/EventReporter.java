/*
 * Shared singleton that passes each event name and its JSON properties unchanged to
 * SensorsAnalyticsHelper.trackEvent2; it keeps no state of its own.
 */
package app.stats;

import org.json.JSONObject;

import analytics.bridge.SensorsAnalyticsHelper;

/**
 * Reports one named event with its properties to the app's analytics.
 */
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, JSONObject properties) {
        SensorsAnalyticsHelper.trackEvent2(event, properties);
    }
}
