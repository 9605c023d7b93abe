/*
 * Reads SdkInitManager's config on each call, with nothing cached: its extras are serialised with
 * toString and parsed by QfqStringUtil into app.core.data.bean.AdConfig2 for the listener, and
 * getMode passes on the config's getDeviceId value.
 */
package platform;

import java.util.function.Consumer;

import app.core.data.bean.AdConfig2;
import app.sdk.core.manager.SdkInitManager;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * What the app told the SDK at its start (SdkInitManager's config): the main screen's switches in
 * its custom config (the extras the SDK info carries), read as app.core.data.bean.AdConfig2, and
 * the channel the app reports under.
 */
public class SdkLogger {

    /** Hands listener the switches of the SDK's custom config; nothing while there is none. */
    public static void addTabClickListener(Consumer<AdConfig2> listener) {
        ad.bridge.AdConfig2 sdkConfig = SdkInitManager.getInstance().getConfig();
        // Runs synchronously; the listener is called at most once, on the caller's thread, and not
        // at all when parsing yields null.
        if (sdkConfig == null || sdkConfig.getExtras() == null) {
            return;
        }
        AdConfig2 config = QfqStringUtil.fromJson(sdkConfig.getExtras().toString(), AdConfig2.class);
        if (config != null) {
            listener.accept(config);
        }
    }

    /** The app's channel, as the SDK info gives it (SdkInitManager.buildSdkInfo). */
    public static String getMode() {
        ad.bridge.AdConfig2 sdkConfig = SdkInitManager.getInstance().getConfig();
        return sdkConfig == null ? null : sdkConfig.getDeviceId();
    }
}
