/*
 * Asks the app's server for an update and reacts on the given activity: an offered package opens
 * UpdateDialog, and otherwise a toast appears only when prompt is set. The request runs
 * asynchronously, so the reply is checked against the activity's state before any UI is touched.
 * checkLogin and login only forward to checkUpdate with the same arguments.
 */
package login;

import android.app.Activity;
import android.text.TextUtils;

import com.app.ads.core.model.update.UpdateInfo;
import com.newscan.extremespeed.R;

import app.checkin2.AppConfig;
import app.sdk.common.http.HttpRequest;
import app.ui.UpdateDialog;
import app.util.ToastUtil;

/**
 * The app's update check, under the three names its callers use: the main screen runs it quietly
 * when its pages show; the settings' version entry and the pages' bridge run it with a prompt.
 * The app's server answers the update on offer; one with a package opens the update dialog, and
 * a prompted check that finds none says the app is up to date.
 */
public class LoginManager {

    static final String UPDATE_PATH = "app/update";

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean prompt) {
        // Without an activity nothing is sent, since every outcome needs one for its dialog or
        // toast.
        if (activity == null) {
            return;
        }
        HttpRequest.createAsync(AppConfig.getBaseUrl(), UPDATE_PATH)
                .execute(new HttpRequest.ResponseCallback<UpdateInfo>(UpdateInfo.class) {
                    @Override
                    public void onSuccess(UpdateInfo info) {
                        super.onSuccess(info);
                        // The reply can arrive after the user has left the page; a finishing or
                        // destroyed activity gets no dialog or toast.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        // A reply without an APK address counts as no update, so a null info or an
                        // empty apk falls through to the prompt branch.
                        if (info != null && !TextUtils.isEmpty(info.getApk())) {
                            new UpdateDialog(activity, info).show();
                        } else if (prompt) {
                            ToastUtil.showShort(activity, activity.getString(R.string.update_latest_version));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        if (prompt && !activity.isFinishing()) {
                            ToastUtil.showShort(activity, activity.getString(R.string.update_latest_version));
                        }
                    }
                });
    }

    public void checkLogin(Activity activity, boolean prompt) {
        checkUpdate(activity, prompt);
    }

    public void login(Activity activity, boolean prompt) {
        checkUpdate(activity, prompt);
    }
}
