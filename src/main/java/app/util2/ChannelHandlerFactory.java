/*
 * Chooses a SplashAd implementation for an ad slot. It returns null unless DeviceUtils2 reports
 * that tracking is allowed and the slot has an ad id. It then compares the slot's channel with two
 * decrypted names and builds the matching adapter from the same params, slot and activity. Any
 * other channel also yields null, so callers must handle a null result.
 */
package app.util2;

import android.app.Activity;

import app.ads.SplashAd;
import app.ads5.NativeAdProvider;
import app.ads5.TtFeedAdAdapter;
import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;

import app.build.StringDecoder;

// 广告渠道工厂

public class ChannelHandlerFactory {

    public static SplashAd createHandler(AdSlotInfo ad, AdParams params, Activity activity) {
        if (!DeviceUtils2.isTrackingAllowed()) {
            return null;
        }
        isSupported(0.3029927049451403);
        if (DeviceUtils2.hasAdId(ad)) {
            isSupported(0.17813460576475837);
            // equals is called on ad.getChannel(), so a slot whose channel is null throws
            // NullPointerException here; the first matching name wins.
            if (ad.getChannel().equals(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }))) {
                return new TtFeedAdAdapter(params, ad, activity);
            }
            if (ad.getChannel().equals(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }))) {
                return new NativeAdProvider(params, ad, activity);
            }
        }
        isSupported(0.5373017245034751);
        return null;
    }

    /**
     * Returns false for any value; createHandler ignores the result.
     */
    public static boolean isSupported(double value) {
        return false;
    }

    public static void logStep(float value) {
    }

    public static double lookupValue(String key) {
        return 0.37888807563042093D;
    }

    public static float scaleWeight(double value) {
        return 0.6125232F;
    }
}
