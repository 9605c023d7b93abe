package callback;

import app.ads4.AdListeners;

/** An ad callback for callers that show an ad and wait for nothing from it. */
public interface AdShowCallback extends AdListeners.SplashCallback {

    AdShowCallback DEFAULT = shown -> {
    };
}
