/*
 * Answers GameBridgeApi from live state: the template of AppEnv's current ad config, or null when
 * there is none, and whether AdManager2 is still initializing.
 */
package analytics.bridge;

import app.ads.AdManager2;
import app.ads2.AppEnv;
import ads.config.model.AdConfig2;
import ads.config.model.AdConfigResponse;

/**
 * The ad layer's bridge: the template of the ad config the server sent, and the layer's start.
 */
public class GameBridge implements GameBridgeApi {
    @Override
    public AdConfig2 getConfig() {
        AdConfigResponse.AdConfigModel model = AppEnv.getInstance().getAdConfigModel();
        return model == null ? null : model.getTemplate();
    }

    @Override
    public boolean isBusy() {
        // Read anew on each call, so the answer follows the initialization as it proceeds.
        return AdManager2.getInstance().isInitializing();
    }
}
