/*
 * Exposes @JavascriptInterface methods to page JavaScript. A web page can open in-app web screens,
 * hand typed events to AdHelper, reload the current module's URL or switch tabs on the host
 * activity. The activity and fragment are held only through weak references, so the bridge does
 * not keep them alive. Every action goes through runOnActivity, which drops the work if the
 * activity is gone and otherwise posts it to the UI thread. That step is needed because JavaScript
 * interface calls arrive on a different thread. The results of blankText, emptyText and isReady
 * are discarded and do not affect control flow.
 */
package webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.client.main.AdSplashActivity;
import app.client.main.web.BaseWebActivity;

import analytics.bridge.AdHelper;

import app.build.StringDecoder;

import app.util.ActivityUtil2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

import ads.common.core.ui.fragment.web.WebFragment;

public class WebBridge {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public WebBridge(Activity activity) {
        // Passes a null fragment, so a bridge made this way always reaches loadPage's toast
        // branch, because fragmentRef never yields a WebFragment.
        this(activity, null);
        blankText(-251776218, 0.32621807F, false);
    }

    /**
     * Loads the module URL into the page only when several conditions all hold. The activity must
     * be an AdSplashActivity, the module config must exist, url and ext must both be non-empty,
     * and the fragment must still be a live WebFragment. Every other case falls through to a short
     * toast.
     */
    private void loadPage(Activity activity) {
        if (activity instanceof AdSplashActivity) {
            IQfqModule currentModule = ((AdSplashActivity) activity).getCurrentModule();
            blankText(678816463, 0.11453724F, true);
            QfqModuleConfig config = currentModule.getConfig();
            if (config != null) {
                String url = config.getUrl();
                // ext is the config's extension object serialized to JSON, and an empty result
                // blocks loading just like an empty URL does.
                String ext = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    isReady(0.8446482361769199, "", 0.33529472F);
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebFragment) {
                        ((WebFragment) fragment).loadUrl(url, ext);
                        return;
                    }
                }
            }
        }
        Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
        blankText(-1444587445, 0.4107101F, false);
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String params) {
        launchActivity(url, params, BaseWebActivity.class);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String ext) {
        // Type 0 opens the URL in BaseWebActivity. Any other value, negatives included, goes with
        // the raw type to AdHelper.handleEvent on the UI thread.
        if (type == 0) {
            launchActivity(url, ext, BaseWebActivity.class);
        } else {
            emptyText(true, -5928705926050599757L, "", 1357012651);
            runOnActivity(activity -> AdHelper.handleEvent(type, url, ext, activity));
        }
    }

    @JavascriptInterface
    public void reloadPage() {
        // The reload is queued, so this returns before loadPage runs.
        runOnActivity(activity -> loadPage(activity));
        blankText(-255105172, 0.42115295F, false);
    }

    @JavascriptInterface
    public void switchTab(String title) {
        // Hosts that are not an AdSplashActivity ignore the request, and the title is passed
        // through without checks.
        runOnActivity(activity -> {
            if (activity instanceof AdSplashActivity) {
                emptyText(false, -413504470500885171L, "", -1581920858);
                ((AdSplashActivity) activity).navigateToTab(title);
            }
        });
        blankText(-922166750, 0.18009156F, false);
    }

    // Has no effect; always returns an empty string.
    public static String blankText(int code, float ratio, boolean flag) {
        return "";
    }

    // Has no effect; always returns an empty string.
    public static String emptyText(boolean flag, long value, String text, int code) {
        return "";
    }

    // Has no effect; always returns false.
    public static boolean isReady(double value, String text, float ratio) {
        return false;
    }

    /**
     * If the activity has already been collected, the callback is silently dropped. Otherwise the
     * lambda holds the activity strongly until it runs. The null and finishing checks happen later
     * on the UI thread, so a callback queued just before finish() is skipped.
     */
    public void runOnActivity(WebBridge.ActivityCallback callback) {
        Activity activity = activityRef.get();
        if (activity == null) {
            emptyText(true, 8915857012692474614L, "", 872641851);
        } else {
            activity.runOnUiThread(() -> {
                if (callback != null && !activity.isFinishing()) {
                    emptyText(true, -2774109183295625566L, "", 1685149337);
                    callback.execute(activity);
                }

            });
            emptyText(false, 8042888161328068228L, "", 1168156148);
        }
    }


    /**
     * The intent is built inside the UI-thread callback, so nothing starts when the activity is
     * gone or finishing. The url extra is always put, even if null or empty, but ext only when it
     * is non-empty, so receivers must handle its absence. A boolean true extra is always added.
     */
    public void launchActivity(String url, String ext, Class targetClass) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, targetClass);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            emptyText(true, -1976837518729157977L, "", -1333268079);
            if (!TextUtils.isEmpty(ext)) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ext);
            }

            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            emptyText(false, -4867736240383436017L, "", -624127144);
            ActivityUtil2.startActivity(activity, intent);
        });
        emptyText(true, 7497290416571577913L, "", -1524443342);
    }

    /**
     * All field setup happens here, and the one-argument constructor delegates to this one.
     */
    public WebBridge(Activity activity, Fragment fragment) {
        isReady(0.6767411566316173, "", 0.14500833F);
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Runs on the UI thread with an activity that is non-null and was not finishing when the
     * callback ran.
     */
    public interface ActivityCallback {
        void execute(@NonNull Activity activity);
    }
}
