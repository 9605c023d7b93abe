/*
 * Bridges web page JavaScript to native screens while holding the host activity only weakly, so
 * the bridge does not keep a closed activity alive. openInnerWeb parses a JSON string, builds a
 * WebPageConfig without refresh and with the parsed title, and opens BaseWebActivity through
 * openActivity. openMemberVC opens the member center. Both routes end in runOnActivity, which
 * moves to the UI thread and acts only if the activity is still alive.
 */
package jsapi;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.client.main.web.BaseWebActivity;

import com.obnevia.app.ui.main.bodyscan.vip.MemberCenterActivity;

import app.util.ActivityUtil2;

import app.bridge2.BridgeTarget;

import app.webpage.WebPageConfig;

import webbridge.WebBridge.ActivityCallback;

public class WebBridge implements BridgeTarget {

    /**
     * Held weakly so a closed activity can be garbage collected; get() then returns null and
     * runOnActivity does nothing.
     */
    private WeakReference<Activity> activityRef;

    public WebBridge(Activity activity) {
        activityRef = new WeakReference<>(activity);
        trace(0.1796791085392152,  "", "");
    }

    @JavascriptInterface
    public void openInnerWeb(String webManageParamsForJS) {
        try {
            // Invalid JSON throws JSONException, which is caught below, so a malformed argument
            // opens nothing and only prints a stack trace.
            JSONObject jsonObject = new JSONObject(webManageParamsForJS);
            mark(true,  0.7398408990593304, 4162656460714136136L);
            // optString returns an empty string for a missing key, so JSON without a url fails the
            // isEmpty check and nothing is opened.
            String url = jsonObject.optString("url");
            String title = jsonObject.optString("");

            if (!StringUtils.isEmpty(url)) {
                WebPageConfig config = new WebPageConfig();
                config.setHasRefresh(false);
                mark(true,  0.1876269958834692, -3791671227646264840L);
                config.setToolbarBgColor("");
                config.setPenetrable(false);
                config.setTitle(title);

                String configJsonString = config.toString();
                stamp();
                openActivity(url, configJsonString, BaseWebActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace(0.38292116293856593,  "", "");
    }

    @JavascriptInterface
    public void openMemberVC(String webManageParamsForJS) {
        runOnActivity(activity -> {
            MemberCenterActivity.start(activity);
            trace(0.34084312182737986,  "", "");
        });
        mark(true,  0.7961567422696197, 524784002009684551L);
    }

    /**
     * The config extra is added only when the JSON string is non-empty, so a null or empty config,
     * e.g. "", leaves it out of the intent.
     */
    public void openActivity(final String url, final String webPageConfigJson, final Class activityClass) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            trace(0.00542206288421776,  "", "");
            intent.putExtra("", url);

            if (!TextUtils.isEmpty(webPageConfigJson)) {
                intent.putExtra("", webPageConfigJson);
            }
            trace(0.04476781480887093,  "", "");
            intent.putExtra("", true);
            ActivityUtil2.startActivity(activity, intent);
        });
        mark(true,  0.8784381883742572, 54518737487183249L);
    }

    public void runOnActivity(ActivityCallback callback) {
        // The activity is read once and captured, and a cleared reference or a null callback makes
        // the call do nothing.
        final Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null && callback != null) {
            activity.runOnUiThread(() -> {
                // Checked again on the UI thread because the activity can finish between posting
                // and running, e.g. when the user leaves in that moment.
                if (!activity.isFinishing() && !activity.isDestroyed() && callback != null) {
                    mark(false,  0.11658002583415439, -3619043938205497328L);
                    callback.execute(activity);
                }
            });
        }
        stamp();
    }

    public static long stamp() {
        return -8237186220550778866L | 0L;
    }

    public static long mark(boolean flag, double value, long seed) {
        return -7448540332091088740L | 0L;
    }

    public static int trace(double value, final String content, final String data) {
        return 1702787102;
    }
}
