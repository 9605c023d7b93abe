// Stand-in for the ad host SDK's holder (adhost.AdHolder), which can't be had here. Its config
// provider shows the SDK's own prompt over a screen and reports how the user left it; this
// stand-in has no prompt to show and reports it as not passed (cancelled) at once, so the
// caller goes on with its queue.
package adhost;

import android.app.Activity;

import app.core2.ResultCallback;

public final class AdHolder {

    private static final ConfigProvider CONFIG_PROVIDER = new ConfigProvider();

    private AdHolder() {
    }

    public static ConfigProvider getConfigProvider() {
        return CONFIG_PROVIDER;
    }

    public static final class ConfigProvider {
        public void show(Activity activity, ResultCallback callback) {
            callback.notifyResult(false, ResultCallback.STATUS_CANCELLED, null);
        }
    }
}
