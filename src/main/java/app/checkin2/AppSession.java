/*
 * Keeps one eager instance that every caller shares. Observable state is LiveData: login,
 * readiness and close flags, the last wallet response, and the check-in status owned by
 * CheckinLauncher; the account and the host screen are plain fields. All LiveData writes go
 * through post, so any thread may update them, and the wallet getters read the last value that
 * reached the LiveData, falling back to 0 or null when none has.
 */
package app.checkin2;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ad.bridge.ResultCallback;
import app.rewards.net.model.ApiResponse;
import app.rewards.net.model.CheckinConfig;
import app.rewards.net.model.WalletInfo;
import app.sdk.AuthProvider;
import app.sdk.ServiceManager;
import app.sdk.common.http.HttpRequest;

/**
 * The user's session with the app's server: the signed-in account (UserInfo), the wallet the
 * server last reported (coins, cash, today's coins; every response's ext lands here), and the
 * check-in state, which CheckinLauncher fetches for the screen that hosts the tabs.
 */
public class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    /** Set once the check-in status is known and nothing more opens at start. */
    public final MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();
    /**
     * Starts false, so observers see logged-out until setLoggedIn runs.
     */
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>(false);
    /** Set when a reward page asks the tab host to close its prompt. */
    public final MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();

    /**
     * Only ext of each response is filled, by saveUserInfo; the coin, cash and user-id getters
     * read it.
     */
    private final MutableLiveData<ApiResponse<WalletInfo>> wallet = new MutableLiveData<>();
    private final CheckinLauncher checkinLauncher = new CheckinLauncher();
    /**
     * Weak, so the shared instance does not keep a closed screen alive; it starts empty, so
     * resumeTimer does nothing before attach.
     */
    private WeakReference<Activity> host = new WeakReference<>(null);
    /**
     * A plain field: setting it notifies no observer.
     */
    private UserInfo userInfo;

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public static AppSession instance() {
        return INSTANCE;
    }

    // ---- account

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserInfo getCurrentUser() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    /** The SDK's login outcome. */
    public void setLoggedIn(boolean value) {
        post(loggedIn, value);
    }

    public String getUserId() {
        // The account's id comes first; without an account the wallet ext's uid is used, and null
        // if neither is present.
        if (userInfo != null) {
            return userInfo.userId;
        }
        app.rewards.net.model.UserInfo ext = ext();
        return ext == null ? null : ext.getUid();
    }

    public String getUserName() {
        return userInfo == null ? null : userInfo.nickname;
    }

    /** Asks the account provider to authorise (code) and reports the outcome to callback. */
    public void requestAuth(int code, String key, ResultCallback callback) {
        AuthProvider auth = ServiceManager.getAuthProvider();
        // With no provider the callback fails at once with a null message.
        if (auth == null) {
            callback.onError(null);
            return;
        }
        auth.checkAuth(ActivityUtils.getTopActivity(), code, (ok, message) -> {
            if (ok) {
                callback.onResult(true);
            } else {
                callback.onError(message);
            }
        });
    }

    // ---- wallet

    /** The ext (session and wallet) of a server response. */
    public void saveUserInfo(app.rewards.net.model.UserInfo ext) {
        // A fresh response replaces the previous value and observers of the wallet are notified.
        ApiResponse<WalletInfo> response = new ApiResponse<>();
        response.ext = ext;
        post(wallet, response);
    }

    private app.rewards.net.model.UserInfo ext() {
        return wallet.getValue() == null ? null : wallet.getValue().ext;
    }

    /**
     * 0 before any ext has been saved.
     */
    public int getCoin() {
        return ext() == null ? 0 : ext().getCoin();
    }

    /**
     * The coin count as a double, not the cash: coin 120 gives 120.0, whatever getUserCash says.
     */
    public double getBalance() {
        return getCoin();
    }

    public int getScore() {
        return getCoin();
    }

    public int getUserCoins() {
        return getCoin();
    }

    public double getUserCash() {
        return ext() == null ? 0 : ext().getCash();
    }

    public void observeWallet(LifecycleOwner owner, Observer<? super ApiResponse<WalletInfo>> observer) {
        wallet.observe(owner, observer);
    }

    /**
     * Registers on the same LiveData as observeWallet; both stop with the owner's lifecycle.
     */
    public void observeUserInfo(LifecycleOwner owner, Observer<? super ApiResponse<WalletInfo>> observer) {
        wallet.observe(owner, observer);
    }

    /** Asks the server for the session; the ext it answers with updates the wallet. */
    public void refreshBalance() {
        HttpRequest.createAsync(AppConfig.getBaseUrl(), "")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                });
    }

    public void refreshCoins() {
        refreshBalance();
    }

    // ---- check-in

    public LiveData<CheckinConfig> getConfigLiveData() {
        // All three check-in getters return the one LiveData of CheckinLauncher.
        return checkinLauncher.statusLiveData;
    }

    public LiveData<CheckinConfig> getCheckinLiveData() {
        return checkinLauncher.statusLiveData;
    }

    public LiveData<CheckinConfig> checkinConfigLiveData() {
        return checkinLauncher.statusLiveData;
    }

    /** The screen hosting the tabs, where resumed checks open their prompts. */
    public void attach(Activity activity) {
        host = new WeakReference<>(activity);
    }

    /** Fetches the check-in status; prompts it calls for open over activity with requestCode. */
    public void requestAd(Activity activity, int requestCode) {
        checkinLauncher.fetchCheckinStatus(activity, requestCode);
    }

    public void refresh(Object activity, int requestCode) {
        // Anything that is not an Activity, null included, is passed on as null; refreshTasks and
        // preloadNext call it with null and 0.
        checkinLauncher.fetchCheckinStatus(activity instanceof Activity ? (Activity) activity : null, requestCode);
    }

    public void refreshTasks() {
        refresh(null, 0);
    }

    public void preloadNext() {
        refresh(null, 0);
    }

    /** On the host's return: the prompt the check-in status calls for opens again. */
    public void resumeTimer() {
        Activity activity = host.get();
        // A collected or finishing host is skipped, so no prompt opens over a closing screen.
        if (activity != null && !activity.isFinishing()) {
            checkinLauncher.resumeCheck(activity);
        }
    }

    /** The start prompt (newcomer reward or check-in) recorded at the last status. */
    public void showStatsPage(Activity activity) {
        checkinLauncher.showOnStart(activity);
    }

    private static <T> void post(MutableLiveData<T> data, T value) {
        // On the main thread the value is set at once and getValue sees it; elsewhere postValue
        // defers it to the main thread, and of several posts made before then only the last is
        // delivered. So getCoin right after saveUserInfo off the main thread still returns the old
        // value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
