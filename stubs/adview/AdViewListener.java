// Stand-in for the Vivo ad SDK (no registry serves it), whose banner callbacks the code imports under the package adview.
package adview;

import android.view.View;

import adrequest.AdError;

public interface AdViewListener {
    void onAdLoaded(View adView);

    void onAdShow();

    void onAdSkip();

    void onAdClick();

    void onError(AdError error);

    void onAdTimeOver();
}
