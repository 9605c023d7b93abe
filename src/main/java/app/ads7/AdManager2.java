/*
 * Contract for an ad manager that preloads, loads and shows ads for an activity and ad id, reports
 * loaded, ready and consent state, logs events and is released with destroy. Outcomes of showing
 * or registering reach the caller through AdCallback.onResult as one of the three RESULT_ codes.
 */
package app.ads7;

import android.app.Activity;
import android.content.Context;

public interface AdManager2 {

    void preloadAd(Activity activity, String adId, boolean forced);

    void loadAd(Activity activity, String adId);

    void destroy();

    void registerCallback(Context context, AdCallback callback);

    void showAd(Activity activity, String adId, AdCallback callback);

    boolean isLoaded();

    boolean hasConsent();

    boolean isReady();

    void reportEvent(boolean param, String event, String value);

    boolean requestConsent(boolean param);

    public interface AdCallback {
        public static final int RESULT_SUCCESS = 0;
        public static final int RESULT_FAILURE = 1;
        public static final int RESULT_CANCELLED = 2;

        void onResult(int result);

    }

}
