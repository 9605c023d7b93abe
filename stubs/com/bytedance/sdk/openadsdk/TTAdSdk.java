// Stand-in for the ByteDance CSJ/GroMore ad SDK (no registry serves it): init/start and the ad
// manager. Starting succeeds once init has been called; nothing goes over the network.
package com.bytedance.sdk.openadsdk;

import adstandin.StandInAds;
import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static Context appContext;
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new StandInAdNative(context);
        }

        @Override
        public String getSDKVersion() {
            return "stand-in";
        }
    };

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context.getApplicationContext();
        config = adConfig;
    }

    /**
     * This fails only when init was never called, whereas the SDK can also fail for network or
     * configuration errors.
     */
    public static void start(Callback callback) {
        StandInAds.post(() -> {
            if (config == null) {
                callback.fail(4000, "TTAdSdk.init was not called");
            } else {
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
