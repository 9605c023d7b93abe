/*
 * Places an express ad at an offset the page gives and only creates and shows it once the view is
 * attached to a window. The listener set by setListen receives the ad's events, or an error
 * carrying the ad code when no ad could be made, and launchAsync forwards a tap to the ad's
 * rendered child view.
 */
package ads.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ads.config.model.AdParams;
import app.ads.AdManager2;
import app.ads.ExpressAd;
import app.ads.core.AdvertData;
import picture.TakePictureListener;

/**
 * An express (template) ad a web page asks for over itself, at the page's position; shown once it
 * is on screen, released with the page.
 */
public class ExpressBannerView extends FrameLayout {
    private final AdvertData data;
    private ExpressAd.ExpressListener listener;

    public ExpressBannerView(Context context, AdvertData data) {
        super(context);
        this.data = data;
        setTranslationX(data.posX);
        // Applied as translation, the offset moves the drawing without changing the view's layout
        // size.
        setTranslationY(data.posY);
    }

    public void setListen(ExpressAd.ExpressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only an Activity context can create the ad; any other context takes the error path
        // below.
        ExpressAd ad = getContext() instanceof Activity ? AdManager2.getInstance().createExpressAd(
                new AdParams.Builder().adCode(data.adCode).build(), (Activity) getContext()) : null;
        if (ad == null) {
            if (listener != null) {
                // -1 marks that no ad object was made, with the ad code passed along.
                listener.onError(-1, data.adCode);
            }
            return;
        }
        // The ad's release is registered with TakePictureListener under this context, to run from
        // there later.
        TakePictureListener.getInstance().add(getContext(), ad::release);
        ad.show(this, listener);
    }

    /** The page reports a tap on the ad's place: the ad gets the click. */
    public void launchAsync() {
        // Posted so the click runs after pending layout; with no child rendered yet, nothing
        // happens.
        post(() -> {
            if (getChildCount() > 0) {
                getChildAt(0).performClick();
            }
        });
    }
}
