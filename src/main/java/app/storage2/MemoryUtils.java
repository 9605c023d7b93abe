/*
 * Wraps ActivityManager.getMemoryInfo for callers that need the device's memory figures.
 */
package app.storage2;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {

    /**
     * The device's current memory figures (total, available) from the activity manager.
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Each call fills a new MemoryInfo, so the returned object is a snapshot taken at that
        // moment and is not updated afterwards.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}
