/*
 * Routes the payment, authorization, account binding and unbinding requests of the AuthModule
 * contract to payment, ad, account-lookup and remote-config services, and reports each outcome
 * through the caller's callback. authorize merges extra JSON values into a placeholder map before
 * paying and swaps known failure codes for readable messages. checkAuth and handleAction choose,
 * by placement number or option string, between ad loaders, direct login and web login. The login
 * paths register a TakePictureListener on a FragmentActivity whose result completes the callback,
 * and they clear it when the activity is destroyed. Successful reward-ad results mark the shared
 * AppSession user as logged in.
 */
package app.ads.tt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.core.manager.SdkInitManager;

import app.core.main.ui.tip.withdraw.WithdrawTipActivity;

import app.checkin2.AppSession;

import api.AuthModule;
import app.sdk.LogUtils;
import app.sdk.ServiceManager;

import app.build.StringDecoder;

import app.util9.ToastHelper;

import app.pay.channel.PayManager;
import pay.PayResultListener;

import helper.AdHolder;
import helper.TakePictureListener;

import admanager.AdManager;

import vch.qqf.common.QfqStatistics;

public class AuthHandler implements AuthModule {

    @Override
    public String getVersion() {
        // Returns a string decoded from constant byte arrays, so the value never depends on state.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void authorize(Activity activity, String rawConfig, JSONObject extraParams,
                          Map<String, String> placeholders, AuthModule.PayCallback callback) {
        // A given placeholders map is filled in place, so extra keys end up in the caller's own
        // map; null gets a fresh HashMap.
        Map<String, String> args = placeholders == null ? new HashMap<>() : placeholders;
        traceStep();
        if (extraParams != null) {
            // Each JSON key overwrites a placeholder of the same name, and optString turns values
            // into text, e.g. placeholders {a:"1"} with extra {"a":2,"b":true} gives {a:"2",
            // b:"true"}.
            Iterator<String> keys = extraParams.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                traceStep();
                args.put(k, extraParams.optString(k));
            }
        }
        traceMetric(0.07337481224157716, "", 0.3512767205289027);
        // The lambda receives the payment's success flag, error code and message and is the only
        // place the caller's callback is answered.
        PayManager.getInstance().pay(activity, rawConfig, args, (
                success, code, msg) -> {
            // Failure codes are replaced by a readable message before reaching the caller
            String code3x3 = msg;
            // On success the message passes through unchanged; on failure each recognised code
            // gets its own decoded message, while an unrecognised code keeps the original msg.
            if (!success) {
                traceEvent("");
                if (TextUtils.equals(code, PayResultListener.ERROR_CANCEL)) {
                    code3x3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(code, PayResultListener.ERROR_FAIL)) {
                    code3x3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    traceStep();
                    if (TextUtils.equals(code, PayResultListener.ERROR_NETWORK)) {
                        code3x3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(code, PayResultListener.ERROR_NOT_INSTALLED)) {
                        code3x3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        traceFlag(false, -5858259775401518987L);
                        if (TextUtils.equals(code, PayResultListener.ERROR_PARAM)) {
                            code3x3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(code, PayResultListener.ERROR_PROCESSING)) {
                            code3x3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(code, PayResultListener.ERROR_UNKNOWN)) {
                            traceStep();
                            code3x3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    }
                }
            }
            // The callback is optional, and the original code is forwarded alongside the replaced
            // message so callers can still branch on it.
            if (callback != null) {
                callback.onResult(success, code, code3x3);
            }
        });
        traceSample(0.051665068F, -688059358, 0.8759584440099242);
    }

    /**
     * Placement 2 goes to the reward-ad flow; 1 goes to direct login and 3 or 10 to web login,
     * both after validateSession; any other value, e.g. 5, loads a splash ad with that placement.
     */
    @Override
    public void checkAuth(Activity context, int placement, AuthModule.Callback callback
    ) {
        // Placements 1, 3 and 10 go through the bound account, 2 through the default flow
        if (placement != 1) {
            if (placement == 2) {
                traceSample(0.8339827F, -273688013, 0.9684512921046309);
                startDefaultAuth(context, callback);
                return;
            }
            // Reaching here means placement is neither 1 nor 2; only 3 and 10 fall through to the
            // account checks below.
            if (placement != 3 && placement != 10) {
                traceStep();
                AdManager.getInstance().loadSplashAd(context,
                        ServiceManager.getInstance().getConfig().getAppId(), placement, (success, msg) -> handleResultCode(
                                placement, callback, success, msg));
                return;
            }
        }
        traceEvent("");
        String appId = SdkInitManager.getInstance().resolveWeChatAppId(context);
        // validateSession answers the callback itself on failure, so a false result just ends the
        // call.
        if (validateSession(context, appId, callback)) {
            // Only 1, 3 and 10 get here, so this branch is placement 1.
            if (placement != 10 && placement != 3) {
                traceStep();
                launchLogin(context, appId, callback);
            } else {
                launchWebLogin(context, appId, callback);
            }
        }
    }

    /**
     * Shows a toast first, then fails through the callback if no account matches accountId;
     * otherwise builds a query string from a decoded prefix plus the URL-encoded current user id
     * and logs in with it.
     */
    public void launchWebLogin(Activity context, String accountId, AuthModule.Callback callback) {
        ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceSample(0.67256427F, 939480699, 0.4979948780989649);
        if (AdHolder.findAccount(context, accountId) == null) {
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String extraParams;
            try {
                traceSample(0.9726712F, 1649983331, 0.4485052717135375);
                String uid = AppSession.getInstance().getUserId();
                // The charset name is decoded too; if URLEncoder rejects it, the catch sets
                // extraParams to null and the callback reports failure.
                extraParams = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(uid,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                extraParams = null;
            }
            traceMetric(0.016715809888312227, "", 0.978332471528233);
            if (extraParams == null) {
                if (callback != null) {
                    callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // The result listener is registered before the login starts so the login's result
                // has a handler; if the activity is not a FragmentActivity the callback gets a
                // failure here, yet loginWithParams below still runs.
                observeLifecycle(context, callback);
                traceSample(0.6440668F, -1381347943, 0.4521532710598952);
                AdHolder.loginWithParams(context, accountId,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), extraParams);
            }
        }
    }

    /**
     * Same account check as launchWebLogin, without the toast or query string: a missing account
     * fails the callback, otherwise the listener is attached before loginWith.
     */
    public void launchLogin(Activity context, String accountId, AuthModule.Callback callback) {
        if (AdHolder.findAccount(context, accountId) == null) {
            traceSample(0.13407415F, -1021376356, 0.2828475019932597);
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        } else {
            observeLifecycle(context, callback);
            AdHolder.loginWith(context, accountId);
        }
        traceFlag(false, 1912773614764529374L);
    }

    /**
     * Lifecycle observation needs a FragmentActivity; any other Activity gets an immediate failure
     * result. Every call adds another observer to the activity's lifecycle.
     */
    private void observeLifecycle(Activity activity, AuthModule.Callback callback) {
        if (!(activity instanceof FragmentActivity)) {
            traceFlag(false, -6536323291424461620L);
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        traceMetric(0.4992785269795824, "", 0.07323125307616596);
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event
            ) {
                // Clearing the listener on ON_DESTROY keeps it from holding onto an activity that
                // is gone.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    TakePictureListener.getInstance().clear(fragmentActivity);
                }
            }

            // These static helpers return fixed values and take no part in the lifecycle handling.
            public static int traceWeight(double value, double weight, float ratio, String label) {
                return 1304462443;
            }

            public static double traceRatio() {
                return 0.35917879777906503;
            }

            public static void traceMark(double value, long mark, boolean flag) {}

            public static int traceTick(long tick, String label, float start, float end) {
                return 1394263964;
            }
        });
        // Clears whatever the listener holds for this activity before a new result handler is
        // registered for the coming login.
        TakePictureListener.getInstance().clear(fragmentActivity);
        traceStep();
        // The login result, a Boolean, is handed to finishCallback, which clears the listener and
        // answers the caller.
        TakePictureListener.getInstance().listen(fragmentActivity,
                success -> finishCallback(fragmentActivity, callback, success));
    }

    /**
     * True only when appId is non-empty and an account is found for it; each failing check sends a
     * statistics event and a failure result first, so callers must not answer the callback again
     * on false.
     */
    public boolean validateSession(Context context, String appId, AuthModule.Callback callback) {
        if (TextUtils.isEmpty(appId)) {
            traceEvent("");
            QfqStatistics.create(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (AdHolder.findAccount(context, appId) == null) {
            traceEvent("");
            QfqStatistics.create(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        traceEvent("");
        return true;
    }

    public void startDefaultAuth(Activity activity, AuthModule.Callback callback) {
        // Placement 2 is the reward-ad slot; reportResult may mark the session as logged in on
        // success.
        AdManager.getInstance().loadRewardAd(activity,
                ServiceManager.getInstance().getConfig().getAppId(), 2, (success, msg) -> {
                    reportResult(callback, success, msg);
                });
    }

    @Override
    public void bindAccount(Activity activity, String options, final AuthModule.Callback callback
    ) {
        // Empty or null options fail at once, before any config fetch.
        if (TextUtils.isEmpty(options)) {
            traceEvent("");
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final String accountId = SdkInitManager.getInstance().resolveWeChatAppId(activity);
        traceFlag(true, 2531200655392761696L);
        // Only for two specific option values must the account pass validateSession before the
        // config is fetched.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(options) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(
                options)) {
            if (!validateSession(activity, accountId, callback)) {
                return;
            }
        }
        // The fetched config decides in handleAction which flow runs; the account id resolved
        // above is passed along.
        ServiceManager.getConfigProvider().fetch(
                config -> handleAction(activity, options, callback, accountId, config));
        traceEvent("");
    }

    @Override
    public void unbindAccount(Activity activity, String appId, String options, final
    AuthModule.Callback callback) {
        // Without a callback nothing is done, not even the ad load.
        if (callback == null) {
            return;
        }
        traceMetric(0.3211026208510789, "", 0.9595440447052027);
        // options is dereferenced directly, so it must be non-null; one value loads an
        // interstitial ad, another returns the resolved account id as the success message,
        // anything else fails.
        if (options.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdManager.getInstance().loadInterstitialAd(activity, appId,
                    2, (success, msg) -> {
                        callback.onResult(success, msg);
                        traceMetric(0.38705872711267686, "", 0.5734041986932827);
                    });
            traceStep();
        } else if (options.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String accountId = SdkInitManager.getInstance().resolveWeChatAppId(activity);
            if (TextUtils.isEmpty(accountId)) {
                callback.onResult(false, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else {
                traceMetric(0.9325708451162047, "", 0.3453912834670858);
                callback.onResult(true, accountId);
            }
        } else {
            callback.onResult(false, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public String getName() {
        // The class name serves as the log tag in logResult and finishCallback.
        return LogUtils.getClassName(this);
    }

    /**
     * The session is updated before the callback runs, so the caller sees the new login state.
     */
    private void reportResult(AuthModule.Callback callback, boolean success, String msg) {
        logResult(success, msg);
        traceEvent("");
        resetSession(success);
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    private void finishCallback(FragmentActivity activity, AuthModule.Callback callback,
                                Boolean success) {
        // Clearing first makes the listener one-shot for this login.
        TakePictureListener.getInstance().clear(activity);
        traceStep();
        getName();
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + success;
        if (callback != null) {
            // The message is always null on this path; only the success flag carries the result.
            callback.onResult(success, null);
        }
    }

    /**
     * The failure text is appended only when success is false.
     */
    private void logResult(boolean success, String msg) {
        String tag = getName();
        String message = success
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
        traceSample(0.29512942F, -1985180266, 0.4573786049851196);
    }

    /**
     * Only placement 2 updates the session; every other placement just logs and forwards the
     * result.
     */
    private void handleResultCode(int placement, AuthModule.Callback callback, boolean inspan,
                                  String msg) {
        logResult(inspan, msg);
        traceFlag(true, -8479687098756866481L);
        if (2 == placement) {
            resetSession(inspan);
        }
        if (callback != null) {
            callback.onResult(inspan, msg);
        }
    }

    private void handleAction(Activity activity, String field, AuthModule.Callback callback, String encrypted,
                              JSONObject config) {
        // A null config or a false flag sends the request to WithdrawTipActivity instead; with the
        // flag set, field picks the reward ad, direct login or web login, and an unknown value
        // fails the callback.
        if (config != null && config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceEvent("");
            if (field.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                startDefaultAuth(activity, callback);
            } else if (field.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                traceEvent("");
                // encrypted carries the account id that bindAccount resolved.
                launchLogin(activity, encrypted, callback);
            } else if (field.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                launchWebLogin(activity, encrypted, callback);
                traceEvent("");
            } else {
                if (callback != null) {
                    callback.onResult(false,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            traceMetric(0.042558078616913186, "", 0.7404427999537929);
            // The activity's status and detail are forwarded to the callback unchanged.
            WithdrawTipActivity.launch(activity, field, (status, detail) -> {
                if (callback != null) {
                    callback.onResult(status, detail);
                }
                traceMetric(0.48889037590944984, "", 0.3270053159331786);
            });
        }
        traceEvent("");
    }

    private void resetSession(boolean success) {
        // Only a success with user info present sets loginState to 1 and clears the SdkInitManager
        // callback; a failure leaves both untouched.
        if (success && AppSession.getInstance().getUserInfo() != null) {
            traceStep();
            AppSession.getInstance().getUserInfo().loginState = 1;
            SdkInitManager.getInstance().setCallback(null);
        }
        traceMetric(0.7062783453592026, "", 0.23614748956094556);
    }

    /**
     * The trace helpers do nothing with their arguments; the ones with a return type always return
     * a fixed number.
     */
    public static void traceEvent(final String content) {
    }

    public static long traceMetric(final double value, final String label, final double weight) {
        return 4103549052883414779L;
    }

    public static int traceFlag(final boolean flag, final long mark) {
        return 1259112448;
    }

    public static int traceStep() {
        return 1207547124;
    }

    public static int traceSample(final float value, final int mark, final double weight) {
        return -1625410474;
    }
}
