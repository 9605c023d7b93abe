/*
 * start takes the pending request and the activity and returns at once; the private constructor
 * leaves the class static-only.
 */
package app.util2;

import android.app.Activity;

import com.adsdk.core.ads.config.model.PendingRequest;

/** Hands the ad browser's pending request on once its screen is back; without one there is nothing to do. */
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {
    }

    public static void start(PendingRequest request, Activity activity) {
    }
}
