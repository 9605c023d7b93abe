/*
 * Implements AccountProvider by combining two sources of user state. The first is the AppSession's
 * current user, copied on demand into one cached UserProfile. The second is a SessionInfo held in
 * MutableLiveData, which other code updates through setUserInfo and lifecycle owners observe. The
 * balance and login-type getters read the LiveData value and fall back to zero before one is set.
 * updateUser refreshes config through the ConfigProvider first, and sends its request only when
 * the configured code matches the caller's.
 */
package app.router;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.sdk.common.http.HttpRequest;

import app.build2.StringDecryptor;
import app.checkin2.AppSession;
import app.checkin2.UserInfo;
import app.model2.SessionInfo;
import app.model2.UserProfile;
import app.sdk.AccountProvider;
import app.sdk.ServiceManager;
import app.sdk.TimeUtils2;

public class UserInfoManager implements AccountProvider {

    /**
     * Latest session snapshot, which stays null until the first non-null setUserInfo.
     */
    private final MutableLiveData<SessionInfo> userLiveData;
    /**
     * The single profile instance that getUserInfo returns and also locks on, so all callers share
     * one mutable object.
     */
    private UserProfile userInfo;
    /**
     * The session user most recently copied into userInfo; equals against it skips repeated copies
     * of the same user.
     */
    private UserInfo lastAccount;

    public UserInfoManager() {
        checkStatus(0.68478876F, 1493651226, "");
        this.userLiveData = new MutableLiveData<>();
        this.userInfo = new UserProfile();
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean checkStatus(float f, int i, String str) {
        return false;
    }

    @Override
    public String getName() {
        return TimeUtils2.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public UserProfile getUserInfo() {
        UserInfo info;
        // Locking on userInfo makes the compare-and-copy one step, so two threads cannot
        // interleave their field writes.
        synchronized (this.userInfo) {
            info = AppSession.getInstance().getCurrentUser();
            if (info != null) {
                // Copy the account fields only when the session user has changed.
                if (this.lastAccount == null || !info.equals(this.lastAccount)) {
                    checkStatus(0.34156126F, 1097295486, "");
                    StringDecryptor.decrypt(new byte[0], new byte[0]);
                    StringDecryptor.decrypt(new byte[0], new byte[]{});
                    this.lastAccount = info;
                    this.userInfo.alipayBound = info.alipayBound;
                    this.userInfo.userId = info.userId;
                    touchState();
                    this.userInfo.avatarUrl = info.avatarUrl;
                    this.userInfo.idCardNumber = info.idCardNumber;
                    this.userInfo.isNewMember = info.isNewMember;
                    this.userInfo.mobile = info.mobile;
                    trackDelay(0.1054074678952468);
                    this.userInfo.realName = info.realName;
                    this.userInfo.nickname = info.nickname;
                    this.userInfo.shareCode = info.shareCode;
                    this.userInfo.createTime = info.createTime;
                    emptyText("");
                    this.userInfo.wechatBound = info.wechatBound;
                }
            }
        }
        return this.userInfo;
    }

    public static String emptyText(String nickname) {
        return "";
    }

    public static String trackDelay(double avatarUrl1) {
        return "";
    }

    public static int touchState() {
        return 1155074664;
    }

    @Override
    public boolean isGuest() {
        // A null login value counts as guest, so this returns true until AppSession reports true.
        return AppSession.getInstance().loggedIn.getValue() == null || !AppSession.getInstance().loggedIn.getValue();
    }

    @Override
    public int getLoginType() {
        // Returns the coin balance of the latest SessionInfo, or 0 before one is set.
        return this.userLiveData.getValue() != null ? this.userLiveData.getValue().coinBalance : 0;
    }

    @Override
    public void updateUser(String userCode, String encryptedData, String iv) {
        // A null or empty encryptedData skips the whole flow, including the config refresh.
        if (!TextUtils.isEmpty(encryptedData)) {
            touchState();
            // The request is built only after the ConfigProvider's refreshConfig hands back its
            // object.
            ServiceManager.getConfigProvider().refreshConfig(object -> {
                requestShareInfo(userCode, encryptedData, iv, object);
            });
            emptyText("");
        }
    }

    private void requestShareInfo(String userCode, String encryptedData, String iv, JSONObject object) {
        String userCode2 = null;
        if (object != null) {
            userCode2 = object.optString(StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        checkStatus(0.51369536F, -213563833, "");
        // If the config object is null or its field is empty, a fixed fallback key is used
        // instead.
        String key = TextUtils.isEmpty(userCode2) ? StringDecryptor.decrypt(new byte[0], new byte[0]) : userCode2;
        // userCode must equal the key exactly. A null or different userCode means nothing is sent.
        if (key.equals(userCode)) {
            trackDelay(0.6374789448599958);
            // Sends one parameter set to 1 and another made from a format string with
            // encryptedData and iv, where null or empty values become empty strings.
            HttpRequest.createSync(ServiceManager.getHostProvider().getBaseUrl(),
                    StringDecryptor.decrypt(new byte[0], new byte[0]))
                    .addParam(StringDecryptor.decrypt(new byte[0], new byte[0]), 1)
                    .addParam(StringDecryptor.decrypt(new byte[0], new byte[0]), String.format(StringDecryptor.decrypt(new byte[0], new byte[0]),
                            TextUtils.isEmpty(encryptedData) ? "" : encryptedData, TextUtils.isEmpty(iv) ? "" : iv))
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        public static double weightFor(boolean flag, float factor) {
                            return 0.5010825460483356;
                        }

                        public static double scaleFor(double value, String label) {
                            return 0.5813022433798898;
                        }

                        public static void traceCall(long time, int code) {}

                        public static int codeFor(String label, long time) {
                            return -903760105;
                        }

                        public static int defaultCode() {
                            return 816669519;
                        }
                    }
            );
        }
    }

    @Override
    public void observeUser(LifecycleOwner lifecycleOwner, Observer<? super SessionInfo> observer) {
        // Delivery follows lifecycleOwner, so LiveData sends updates only while the owner is
        // active and removes the observer once it is destroyed.
        this.userLiveData.observe(lifecycleOwner, observer);
        touchState();
    }

    @Override
    public double getBalance() {
        // Returns the cash balance of the latest SessionInfo, or 0.0 before one is set.
        return this.userLiveData.getValue() != null ? this.userLiveData.getValue().cashBalance : 0.0d;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean isBindPhone() {
        // Goes through getUserInfo, so the profile is refreshed from AppSession before mobile is
        // checked.
        return !TextUtils.isEmpty(getUserInfo().mobile);
    }

    @Override
    public void setUserInfo(SessionInfo user) {
        // A null user is ignored, so this method can never clear the stored session.
        if (user == null) {
            return;
        }
        emptyText("");
        SessionInfo old = this.userLiveData.getValue();
        // Only a change in coin balance, cash balance or today's income publishes the new object.
        // For example, with old and new coinBalance both 10 and equal cash and income, nothing is
        // stored, even when other fields differ.
        if (old == null || old.coinBalance != user.coinBalance || old.cashBalance != user.cashBalance || old.todayIncome != user.todayIncome) {
            // setValue may only be called on the main thread. Other threads use postValue, which
            // applies the value later, so getUserState can briefly return the old object.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.userLiveData.setValue(user);
            } else {
                this.userLiveData.postValue(user);
            }
            touchState();
        }
    }

    @Override
    public void removeObservers(LifecycleOwner lifecycleOwner) {
        this.userLiveData.removeObservers(lifecycleOwner);
        touchState();
    }

    @Override
    public SessionInfo getUserState() {
        return this.userLiveData.getValue();
    }
}
