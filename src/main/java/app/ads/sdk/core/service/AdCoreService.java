/*
 * Runs the ad SDK for the lifetime of an Android service that cannot be bound. Creating the
 * service starts the AdManager singleton, and any exception is printed rather than rethrown, so
 * the service still starts. Destroying it stops the manager before the system tears the service
 * down.
 */
package app.ads.sdk.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.AdManager;

public class AdCoreService extends Service {
    private final String logTag;

    public AdCoreService() {
        traceInit(0.015121162F, 0.7442525761367156, 1949609547);
        logTag = AdCoreService.class.getSimpleName();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            setStatus(-284215400, false);
            AdManager.getInstance().start(this, null,
                    "universal_sm");
        } catch (Exception e) {
            // Start failures are logged only, so onCreate completes and onDestroy will still call
            // stop.
            e.printStackTrace();
        }
        setStatus(898870746, false);
    }

    @Override
    public void onDestroy() {
        // The manager is stopped before super.onDestroy, while the service is still a valid
        // context.
        AdManager.getInstance().stop();
        setStatus(-1933289540, true);
        super.onDestroy();
    }

    public static float computeScale(float input, double gain, long label) {
        return 0.20920515F;
    }

    public static void traceInit(float input, double gain, int label) {}

    public static int setStatus(int msg, boolean ok) {
        return 401799731;
    }
}
