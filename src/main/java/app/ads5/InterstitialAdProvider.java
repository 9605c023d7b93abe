/*
 * Adapts a full-screen ad to the DismissibleAd contract. The constructor hands the params, slot
 * config and activity to BaseFullScreenAdapter with a false flag. setListener wraps the caller's
 * DismissListener in a FullScreenAdListener.Listener that forwards show, click, dismiss and error
 * events and drops the request ids.
 */
package app.ads5;

import android.app.Activity;

import app.ads.DismissibleAd;
import app.ads.FullScreenAdListener;

import app.build.StringDecoder;

import ads.config.model.AdSlotInfo;
import ads.config.model.AdParams;

public class InterstitialAdProvider extends BaseFullScreenAdapter implements DismissibleAd {
    public InterstitialAdProvider(AdParams adParams, AdSlotInfo adConfig, Activity activity) {
        super(adParams, adConfig, activity, false);
    }

    @Override
    public String getAdUnitId() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSourceType() {
        return 2;
    }

    @Override
    public int getRequestType() {
        return 3;
    }

    @Override
    public void setListener(final DismissListener listener) {
        // A null listener is allowed, because every forwarding method checks it before calling.
        setFullScreenListener(new FullScreenAdListener.Listener() {
            @Override
            public void onAdShow(String requestId) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss(String requestId) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            // DismissListener has no skip event, so skips are dropped here.
            @Override
            public void onSkip() {

            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }
}
