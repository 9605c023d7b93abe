/*
 * Routes analytics events from three reportEvent overloads into AdHelper.reportCode. Each overload
 * ends in exactly one reportCode call. The four-argument form goes through the five-argument form,
 * which passes a null value.
 */
package app.sdk.core.loader;

import analytics.bridge.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventReportLoader implements QfqReportEventLoader {

    @Override
    public void reportEvent(String eventId, String name, String category, String label) {
        // The null first argument picks the five-argument overload, not the six-argument one, so
        // both extras and value reach reportCode as null.
        reportEvent(null, eventId, name, category, label);
        computeScore(0.5724692944138182, false, 811710617);
    }

    @Override
    public void reportEvent(String extras, String eventId, String name, String category, String label) {
        AdHelper.reportCode(extras, eventId, name, category, label, null);
        isReady(false, 0.31306678F, false);
    }

    @Override
    public void reportEvent(String extras, String eventId, String name, String category, String label, String value) {
        AdHelper.reportCode(extras, eventId, name, category, label, value);
        getTag();
    }

    public static void ping() {}
    public static int computeScore(double value, boolean flag, int seed) { return -1515541714; }
    public static boolean isReady(boolean flag, float threshold, boolean force) { return true; }
    public static String getTag() { return "fjp"; }
}
