// Stand-in for the Vivo ad SDK (no registry serves it), whose banner the code imports under the package adview: load() hands a placeholder view
// to onAdLoaded, which reports shown once it is in a window; a tap reports a click, a long press
// closes it (skip). No network.
package adview;

import android.app.Activity;
import android.view.View;

import adrequest.AdRequest;
import adstandin.StandInAds;

public class AdView {
    private final Activity activity;
    private final AdViewListener listener;
    private View view;

    public AdView(Activity activity, AdViewListener listener, AdRequest request) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            view = StandInAds.placeholder(activity, "Ad");
            view.setOnClickListener(v -> listener.onAdClick());
            view.setOnLongClickListener(v -> {
                listener.onAdSkip();
                return true;
            });
            StandInAds.onFirstAttach(view, listener::onAdShow);
            listener.onAdLoaded(view);
        });
    }

    public int getPrice() {
        return 0;
    }

    public void release() {
        view = null;
    }
}
