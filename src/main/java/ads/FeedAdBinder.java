/*
 * Moves a loaded feed ad's view into a container and registers it with the ad wrapper so the ad
 * counts shows and clicks on it. A missing activity, container, feed ad or view ends the call
 * silently with nothing changed.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.Collections;
import java.util.List;

import app.ads.NativeAd2;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Puts a loaded feed ad's view into its container and lets the ad count shows and clicks on it.
 */
public class FeedAdBinder {
    public static void bindFeedView(Activity activity, int type, ViewGroup container, TTFeedAd feedAd,
                                    NativeAd2 ad, QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || container == null || feedAd == null) {
            return;
        }
        View adView = feedAd.getAdView();
        if (adView == null) {
            return;
        }
        // A view still held by an earlier parent must be detached first, since addView throws for
        // a child that already has a parent.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // Clearing the container first leaves the ad view as its only child.
        container.removeAllViews();
        container.addView(adView);
        List<View> views = Collections.singletonList(adView);
        // The same one-view list is passed for both view lists the wrapper takes.
        ad.registerViewForInteraction(activity, container, views, views, null, null, null);
    }
}
