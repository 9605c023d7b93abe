package webbase;

import android.app.Activity;

import app.callback.StatusCallback;
import telbelia.kyx2.cesc9.ui.web.WebViewActivity;
import telbelia.kyx2.cesc9.ui.web.WebViewFragment;
import webbridge.WebBridge;

/**
 * The web bridge of the main H5 screen and tab (the screen, or the tab's fragment and its
 * activity): webbridge.WebBridge's page calls, with the checks the ad bridge makes before it acts.
 * The status callback is the subclass's to keep.
 */
public class BaseWebBridge extends WebBridge {

    public BaseWebBridge(WebViewActivity activity, StatusCallback callback) {
        super(activity);
    }

    public BaseWebBridge(WebViewFragment fragment, StatusCallback callback) {
        super(fragment.getActivity(), fragment);
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    /** The screen is gone or going: the page's call is dropped. */
    public boolean isActivityGone() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
