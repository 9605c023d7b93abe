/*
 * Android Service that cannot be bound, since onBind returns null, and whose static helpers only
 * return an empty tag or do nothing.
 */
package app.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class MetricService extends Service {

    public static String getTag(long unitId, boolean isH) {
        return "";
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Empty body, so its arguments are dropped.
     */
    public static void recordMetric(String userToken, float ecpm, double bidPrice, float bidRate) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
