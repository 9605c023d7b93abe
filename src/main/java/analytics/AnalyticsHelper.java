package analytics;

import analytics.bridge.SensorsAnalyticsHelper;

/** The name DeviceInfoJson reaches SensorsAnalyticsHelper by. */
public class AnalyticsHelper extends SensorsAnalyticsHelper {
}
