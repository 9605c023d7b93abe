/*
 * Reads the ad config model from AppEnv on every call, so each answer follows the latest config;
 * nothing is cached here.
 */
package app.util;

import ads.config.model.AdConfigResponse;
import app.ads2.AppEnv;

/**
 * The switches of the ad config the server sends: "turn" switches the app's gated features on,
 * "adTurn" the ads shown at app open. With no config yet, all are off.
 */
public class FeatureGate {
    private static AdConfigResponse.AdConfigModel model() {
        return AppEnv.getInstance().getAdConfigModel();
    }

    public static int getTurn() {
        AdConfigResponse.AdConfigModel model = model();
        // A missing model reads as 0. isEnabled, isOn and isFeatureOn all test this value for
        // exactly 1, so any other value, such as 2 or -1, means off; getAdTurn works the same way
        // for isAppOpen.
        return model == null ? 0 : model.getTurn();
    }

    public static int getAdTurn() {
        AdConfigResponse.AdConfigModel model = model();
        return model == null ? 0 : model.getAdTurn();
    }

    public static boolean isEnabled() {
        return getTurn() == 1;
    }

    public static boolean isOn() {
        return isEnabled();
    }

    public static boolean isFeatureOn() {
        return isEnabled();
    }

    public static boolean isAppOpen() {
        return getAdTurn() == 1;
    }
}
