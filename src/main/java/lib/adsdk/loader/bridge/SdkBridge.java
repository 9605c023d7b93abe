/*
 * One shared bridge holds the result listener and the SDK initializer. init builds the initializer
 * once, from the application context, and calls initSdk on every call with the package name and
 * debug flag from AppEnv. On success it marks AppEnv as initialised and reports CODE_2. On failure
 * it passes the app id, code and message, then CODE_5. The listener has to be set before the
 * result arrives, or the result is not reported.
 */
package lib.adsdk.loader.bridge;

import android.content.Context;

import app.ads2.AdSdkInitializer;
import app.ads2.AppEnv;
import app.permission.ResultListener;

/**
 * Starts the ad SDK (AdSdkInitializer) for an app id and tells the registered listener how it went:
 * the status code (CODE_2 started, CODE_5 failed) and, on failure, the app id with the reason.
 */
public class SdkBridge {
    private static final SdkBridge INSTANCE = new SdkBridge();
    private ResultListener resultListener;
    private AdSdkInitializer initializer;

    public static SdkBridge getInstance() {
        return INSTANCE;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /** Starts the SDK once; after a failed start it may be started again. */
    public static synchronized void init(Context context, String appId) {
        // Synchronised on the class, so two threads calling at once cannot each build an
        // initializer.
        if (INSTANCE.initializer == null) {
            // The application context keeps the long-lived initializer from holding on to a
            // screen.
            INSTANCE.initializer = new AdSdkInitializer(context.getApplicationContext());
        }
        INSTANCE.initializer.initSdk(
                AppEnv.getInstance().getPackageName(), appId, AppEnv.getInstance().isDebugMode(),
                new AdSdkInitializer.InitCallback() {
                    @Override
                    public void onSuccess() {
                        AppEnv.getInstance().setSdkInitialized(true);
                        // With no listener, a success is only recorded in AppEnv.
                        if (INSTANCE.resultListener != null) {
                            INSTANCE.resultListener.onStatusChanged(ResultListener.CODE_2);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (INSTANCE.resultListener != null) {
                            // The code is sent as text, so an error code of 3 arrives as "3",
                            // ahead of the CODE_5 status.
                            INSTANCE.resultListener.onMessage(appId, String.valueOf(code), msg);
                            INSTANCE.resultListener.onStatusChanged(ResultListener.CODE_5);
                        }
                    }
                });
    }
}
