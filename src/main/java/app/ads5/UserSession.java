/*
 * Keeps track of the current user's account data for the SDK. All fetch methods end in
 * requestUserInfo, which posts a JSON parameter object through UserApi and parses the reply as a
 * UserInfoResult. A reply with status 0 and a model is stored in the AppEnv session and turned
 * into a MemberInfo for the callback. After that, an ad is shown or loaded through AdManager2.
 * logout and getMemberInfo read and clear that same session entry, and a single UserChangeListener
 * field receives user-change notices.
 */
package app.ads5;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager2;
import app.ads.SdkCoreApi;
import app.ads2.AppEnv;
import app.build.StringDecoder;
import listener.ResponseListener;
import app.net.UserApi;
import app.util2.DeviceUtils2;
import app.util2.JsonUtils;
import ads.config.model.MemberInfo;
import ads.config.model.UserInfoResult;

public class UserSession implements SdkCoreApi {
    /**
     * Holds at most one listener. Each call to setUserChangeListener replaces it, and it may be
     * null.
     */
    private UserChangeListener listener;

    /**
     * The reply arrives asynchronously, so callback gets exactly one onSuccess or onError after
     * the response listener runs, not before this method returns.
     */
    private void requestUserInfo(JSONObject param, final Callback callback) {
        UserApi.getInstance().postUserInfo(param, new ResponseListener() {
            @Override
            public void onSuccess(String result) {
                UserInfoResult userInfoResult = JsonUtils.fromJson(result, UserInfoResult.class);
                fixedStatus("", 0.038583755f, false, true);
                // A reply counts as success only when it parses, has a model and has status 0. For
                // example, status 1 with a model still goes to onError.
                if (userInfoResult != null && userInfoResult.getModel() != null && userInfoResult.getStatus() == 0) {
                    // The result is stored before the callback runs, so a callback that calls
                    // getMemberInfo sees the new data.
                    AppEnv.getSession().setUserInfo(userInfoResult);
                    callback.onSuccess(convertUserInfo(UserSession.this, userInfoResult), result);
                    fixedToken(-8530186702582594860L, 4010449950494593431L);
                    // The ad step runs in order: if the manager is ready, stop; otherwise try
                    // showAd(true) and stop if it returns true; only if both fail, call loadAd.
                    if (AdManager2.getInstance().isReady()) {
                        return;
                    }
                    fixedId(281518959, 7032618522815245572L);
                    if (AdManager2.getInstance().showAd(true)) {
                        return;
                    }
                    fixedToken(-7103201348480839549L, 4192348683309828067L);
                    AdManager2.getInstance().loadAd();
                } else {
                    callback.onError(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    fixedId(85393781, 3798572850156019499L);
                }
            }

            @Override
            public void onError(int code, String msg, String result) {
                // A network error is handled like a bad reply: code, msg and result are not passed
                // on.
                callback.onError(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            public static long fixedId(int ad_refresh, long async_bridge) {
                return 8654183785570416827L;
            }

            public static int fixedStatus(String async_verify, float bridge_verify, boolean bridge_timestamp, boolean key) {
                return -1308556038;
            }

            public static long fixedToken(long ad_video, long verification_timestamp) {
                return 5719098088876065728L;
            }

            public static long fixedTimestamp() {
                return -1352340937311283564L;
            }
        });
        fixedCode(false, -3690707967094228780L);
    }

    public static int fixedCode(boolean murmur, long murmur1) {
        return 567380349;
    }

    /**
     * The caller must make sure getModel() and getExt() are non-null, because both are read
     * without checks.
     */
    private MemberInfo toUserInfo(UserInfoResult userInfoResult) {
        MemberInfo memberInfo = new MemberInfo();
        emptyText(1620411515419180778L, 1346126364189351188L, 0.6778837f, 0.014075483159429192);
        memberInfo.setCoin(userInfoResult.getExt().getCoin());
        memberInfo.setId(userInfoResult.getModel().getId());
        memberInfo.setNewMember(userInfoResult.getModel().isNewMember());
        // The date pattern comes from the decoder and is read with the device's default locale.
        DateFormat format = new SimpleDateFormat(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            emptyText(4029880771816773184L, -5527923709150401385L, 0.8988302f, 0.1811505640405623);
            // If the time cannot be parsed, no registration time is set, but coin, id and
            // new-member flag are still returned.
            Date time = format.parse(userInfoResult.getModel().getTime());
            memberInfo.setRegistTime(time);
        } catch (ParseException ignore) {
        }
        return memberInfo;
    }

    /**
     * This static bridge lets the anonymous response listener reach toUserInfo on a given
     * UserSession.
     */
    public static MemberInfo convertUserInfo(UserSession userSession, UserInfoResult userInfoResult) {
        return userSession.toUserInfo(userInfoResult);
    }

    public static String emptyText(long j, long j1, float ignore, double ignore1) {
        return "";
    }

    @Override
    public void logout() {
        // After logout, getMemberInfo returns null until a fetch succeeds again.
        AppEnv.getSession().setUserInfo(null);
        fixedCode(true, 8347782828450006874L);
    }

    @Override
    public void notifyUserChanged(String userId, String token) {
        // When no listener is set, the user change is dropped.
        if (listener != null) {
            listener.onUserChanged(userId, token);
        }
        noopLog(0.036574006f, -80870887298397509L, 6318286851022577294L, 0.9170950463622918);
    }

    public static void noopLog(float j, long j1, long k, double j2) {
    }

    @Override
    public void fetchUserInfoWithParam(String thirdParam, JSONObject param, Callback listener) {
        // A null param fails at once through the callback, and no request is sent.
        if (param == null) {
            listener.onError(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            noopLog(0.9049434f, 4032418387520884674L, -8403054758887176322L, 0.7527342821463711);
            return;
        }
        // thirdParam is written into the caller's own JSONObject, and only when it has text. If
        // put throws, the error goes to the callback and no request is made.
        if (!DeviceUtils2.isNullOrEmpty(thirdParam)) {
            try {
                noopLog(0.9938845f, 84686377417139986L, -6577813847334371170L, 0.9643722152547975);
                param.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), thirdParam);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onError(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            emptyText(-5276799275350279216L, -620565627367696815L, 0.77377367f, 0.12833255990270587);
        }
        requestUserInfo(param, listener);
    }

    @Override
    public void fetchUserInfo(String uid, Callback listener) {
        // A null or empty uid fails at once and no request is sent.
        if (DeviceUtils2.isNullOrEmpty(uid)) {
            fixedCode(false, 334939199970751353L);
            listener.onError(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // A new object holding only the uid is built, so nothing from earlier requests carries
        // over.
        JSONObject param = new JSONObject();
        try {
            fixedCode(false, 4468558980043548918L);
            param.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), uid);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            emptyText(1469662054635649155L, -2057771767639952769L, 0.37817866f, 0.1131712722986119);
            return;
        }
        requestUserInfo(param, listener);
    }

    @Override
    public MemberInfo getMemberInfo() {
        // Returns null when nothing is stored or the stored result has no model. Otherwise it
        // builds a new MemberInfo on every call.
        if (AppEnv.getSession().getUserInfo() == null || AppEnv.getSession().getUserInfo().getModel() == null) {
            return null;
        }
        noopLog(0.66483057f, -4553176779467821950L, 821232937161874300L, 0.08457338702527895);
        return toUserInfo(AppEnv.getSession().getUserInfo());
    }

    @Override
    public void setUserChangeListener(UserChangeListener listener) {
        this.listener = listener;
        emptyText(-1525712813509492331L, -5878039448156498402L, 0.98213917f, 0.4501964452160746);
    }

    @Override
    public void fetchCurrentUserInfo(Callback listener) {
        // The request is sent with a null parameter object, unlike the other two fetch methods,
        // which always pass one.
        requestUserInfo(null, listener);
        emptyText(3294984855264891L, -1455754525778315257L, 0.07879585f, 0.12144353396342877);
    }
}
