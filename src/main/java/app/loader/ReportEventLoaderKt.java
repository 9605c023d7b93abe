/*
 * Event reporting overloads, with and without a system time argument. Both bodies are empty, so
 * calls have no effect.
 */
package app.loader;

import vch.qqf.common.loader.QfqReportEventLoader;

public final class ReportEventLoaderKt {
    public static void reportEvent(QfqReportEventLoader qfqReportEventLoader, String event, String result, String from, String ad_type, String place_id) {
    }

    public static void reportEvent(QfqReportEventLoader qfqReportEventLoader, String event, String result, String from, String ad_type, String place_id, String sys_time) {
    }
}
