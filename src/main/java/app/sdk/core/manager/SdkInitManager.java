/*
 * Drives app start-up for an ad and login SDK: it records the app's AdConfig2, runs the SDK
 * loader, logs the user in, and fans the outcome out to listeners. setup must run first, in the
 * main process. It resets state, fills the config from manifest meta-data and builds the
 * SkipListener. startLogin or startSdkRequest then hand that listener to AdManager2. When loading
 * finishes, control goes to a CompleteCallback, to startFlow or to fetchSdkConfig. Each path ends
 * in notifyResult, and login state lands in AppSession's LiveData. initState, lastResult,
 * initializing and retryCount are instance fields that all of these paths read and write.
 */
package app.sdk.core.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.R;
import app.sdk.core.ui.LogoutHelper;
import app.client.ui.splash.PrivacyActivity;
import app.sdk.core.loader.StatisticsReporter;
import app.sdk.core.loader.ConfigFetcher;
import app.sdk.core.loader.AdLoaderImpl;
import app.sdk.core.loader.EventReportLoader;
import app.sdk.core.loader.DataConfigLoader;
import app.sdk.core.loader.NetworkRequestLoader;
import app.sdk.common.http.HttpRequest;
import app.rewards.net.model.ApiResponse;

import app.util.FeatureGate;
import app.util.AppInfoHelper;
import app.util.ToastUtil;

import app.ads.SkipListener;
import app.ads.AdManager2;
import app.ads.SdkCoreApi;

import app.checkin2.AppConfig;
import app.checkin2.UserInfo;
import app.checkin2.AppSession;

import com.google.gson.reflect.TypeToken;

import analytics.bridge.SdkHolder;
import analytics.bridge.AdHelper;
import analytics.bridge.SensorsAnalyticsHelper;

import app.build.StringDecoder;

import logging.SdkLogger;

import app.util10.IntentCallback;

import app.module2.ModuleManager;

import ad.mediation.SdkInitializer;

import ad.bridge.ResultCallback;
import ad.bridge.AdConfig2;
import ad.bridge.CompleteCallback;
import ad.bridge.ResultForwarder;

import app.checkin2.AppSession;

import ads.config.model.MemberInfo;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * SDK 初始化管理器（门面入口）
 *
 * 对外暴露统一的初始化入口、登录状态查询、回调注册等 API。
 */
public class SdkInitManager {

    /**
     * Never reassigned; getToken returns it unchanged.
     */
    private static final String token = "";
    /**
     * Created eagerly when the class loads, so every caller of getInstance shares this one object
     * and its mutable state.
     */
    private static final SdkInitManager INSTANCE = new SdkInitManager();

    // 登录状态
    private static final MutableLiveData<Boolean> loginStatus = AppSession.getInstance().loggedIn;
    // 前后台状态
    private static final MutableLiveData<Boolean> foreground = new MutableLiveData<>();

    // 结果回调
    private final List<ResultCallback> resultListeners = new ArrayList<>();
    /**
     * A tri-state outcome. Null means no outcome yet; true or false is the last value passed to
     * notifyResult. startLogin, startSdkRequest, clearLoginState and reset set it back to null.
     */
    private Boolean lastResult = null;
    /**
     * When non-null, the loaded callback hands control to it instead of starting any login flow.
     * reset clears it.
     */
    private CompleteCallback sdkConfig;

    // 初始化状态
    private byte initState = 0;
    /**
     * Guards startSdkRequest against overlapping requests. setup and startLogin copy privacy
     * consent into it, and startSdkRequest sets it to true. It returns to false only through reset
     * or a load failure with a code other than 40004.
     */
    private boolean initializing = false;
    /**
     * Lets restoreLogin retry once. It goes from 0 to 1 on the first error and is zeroed only by
     * clearLoginState and reset, not by a later success.
     */
    private int retryCount = 0;
    /**
     * Built by setup; startLogin and startSdkRequest throw IllegalArgumentException while it is
     * null, so setup must come first.
     */
    private SkipListener initCallback;
    private boolean dirty = false;

    // 命中时直接请求登录的广告 ID
    private Set<String> excludedChannels = new HashSet<>();

    /**
     * Only stored and returned for other classes; reset drops it.
     */
    private IntentCallback pendingCallback;
    /**
     * Assigned in setup. checkAuthRequired, buildSdkInfo, resolveWeChatAppId, reportWeChatBind and
     * the login callback all dereference it, so calling them before setup throws
     * NullPointerException.
     */
    private AdConfig2 appConfig;

    /**
     * A private constructor keeps INSTANCE as the only instance.
     */
    private SdkInitManager() {
    }

    // ─── 公共 API ──────────────────────────────────────────────────────────

    /**
     * 注册微信小程序跳转处理
     */
    public static void init(Context context) {
        // Also called at the end of every successful load, so the mini-program launcher is
        // re-registered each time the SDK finishes loading.
        launchMiniProgram(context);
    }

    /**
     * 获取单例实例
     */
    public static SdkInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * 获取登录状态 LiveData
     */
    public static LiveData<Boolean> getLoginStatus() {
        return loginStatus;
    }

    /**
     * 判断当前是否已登录
     */
    public static boolean isLoggedIn() {
        Boolean logged = loginStatus.getValue();
        // getValue is null until something posts a value, and that case counts as logged out.
        return logged != null && logged;
    }

    /**
     * 刷新 SDK 日志设置（参数未使用）
     */
    public static void setLogEnabled(boolean enabled) {
        // Each call re-runs the logger's setup and apply steps, whatever the flag holds.
        SdkLogger.setup();
        SdkLogger.apply();
    }

    private static void launchMiniProgram(Context context) {
        SdkCoreApi sdkCoreApi = AdManager2.getCoreApi();
        // resolveWeChatAppId reads appConfig, so this path needs setup to have run.
        String appId = SdkInitManager.getInstance().resolveWeChatAppId(context);
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        // With no app id nothing is registered, and mini-program launches keep whatever launcher
        // the core API already had.
        if (TextUtils.isEmpty(appId)) {
            return;
        }

        // The lambda captures context and appId, and creates a fresh IWXAPI on each launch. It
        // asks WeChat to open the release build of the mini program named by userName, at path.
        sdkCoreApi.setMiniProgramLauncher((userName, path) -> {
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        });
    }

    // ─── 静态内部方法 ────────────────────────────────────────────────────

    /**
     * 获取静态 Token
     */
    public static String getToken() {
        return token;
    }

    /**
     * 获取可写的登录状态 LiveData
     */
    public static MutableLiveData getLoginLiveData() {
        return loginStatus;
    }

    // ─── 内部方法 ──────────────────────────────────────────────────────────

    /**
     * 当前广告 ID 在名单中时直接请求登录，否则加载保存的登录信息。
     */
    private void startFlow(Context context) {
        boolean needConfig = false;
        // Linear scan of the excluded set against the current ad id. For example, with {"a","b"}
        // and ad id "b", the second comparison matches, so login is requested directly with no
        // mobile. An empty set skips the loop and goes to the saved-login path.
        if (excludedChannels.size() != 0) {
            for (String key : excludedChannels) {
                if (key.equals(AdHelper.getAdId())) {
                    needConfig = true;
                    break;
                }
            }
        }

        if (needConfig) {
            fetchSdkConfig(context, null);
        } else {
            // 尝试加载保存的登录信息
            loadSavedLogin(context);
        }
    }

    /**
     * 按自定义配置检查并发起授权请求，已记录过的不再请求。
     */
    private void checkAuthRequired() {
        // optBoolean yields false for a missing key, so the check only proceeds when the config
        // carries the flag and it is true.
        JSONObject custom = appConfig.getExtras();
        if (custom == null || !custom.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }

        // The key is built per user from AdHelper's user key, so each user is checked separately.
        String authKey = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getUserKey());
        // This method only reads the MMKV flag and never writes it. Without some other writer, the
        // auth request repeats on every successful login.
        boolean alreadyAuthed = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + authKey, false);
        if (alreadyAuthed) {
            return;
        }

        // Request code 100, with results routed through the shared ResultForwarder.
        AppSession.getInstance().requestAuth(100, authKey, ResultForwarder.INSTANCE);
    }

    /**
     * 从 meta-data 读取渠道号，为特定值时改用 HumeSDK 的渠道号
     */
    private static String readChannel(Context context) {
        // readMetaChannel can return null, and then the equals check is false and null is
        // returned. When the key is missing but meta-data exists, it returns the text "null"
        // instead.
        String channel = readMetaChannel(context);
        String defaultVal = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (defaultVal.equals(channel)) {
            // HumeSDK replaces the manifest channel only when it reports a non-empty channel.
            String hume = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(hume)) {
                channel = hume;
            }
        }
        return channel;
    }

    /**
     * 发起 SDK 登录请求并处理回调
     */
    public void fetchSdkConfig(Context context, String mobile) {
        // State 4 marks a login request. It lies outside the 1 to 3 range that isStateActive
        // accepts, and the failure path leaves it at 4.
        initState = 4;
        JSONObject payload = new JSONObject();
        // mobile is null when called from startFlow or the loaded callback, and is the saved
        // preference string when called from loadSavedLogin. The payload is always an empty
        // JSONObject.
        AdManager2.getCoreApi().requestLogin(mobile, payload, new SdkCoreApi.Callback() {
            @Override
            public void onLoginFailed(String message) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Failure keeps the listeners registered, so they also hear the next attempt.
                notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onLoginSuccess(MemberInfo targetApp, String responseJson) {
                SensorsAnalyticsHelper.setUserProfile(false);
                // The anonymous TypeToken subclass keeps the full generic type
                // ApiResponse<UserInfo>, so the JSON parser can build the nested UserInfo.
                TypeToken<ApiResponse<UserInfo>> type8 = new TypeToken<ApiResponse<UserInfo>>() {
                };
                ApiResponse<UserInfo> result = QfqStringUtil.fromJson(responseJson, type8.getType());
                if (result != null && result.model != null && result.model.isLoginValid()) {
                    AppSession.getInstance().setLoggedIn(true);
                } else if (appConfig.isInitialized()) {
                    restoreLogin(context);
                }

                // The order after parsing is auth check, store the model, async user fetch, SDK
                // info broadcast, then a success notice. Listeners are told success whether or not
                // the response held a valid login.
                checkAuthRequired();

                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + responseJson + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (result != null && result.model != null) {
                    AppSession.getInstance().setUserInfo(result.model);
                }

                // 获取用户信息
                fetchUserInfo(context);

                // 上报 SDK 信息
                buildSdkInfo();

                // 通知结果
                notifyResult(true, null);
            }
        });
    }

    /**
     * 组装 QfqSdkInfo 并通知初始化成功。
     */
    private void buildSdkInfo() {
        // Updates the already-registered SdkInfo in place first, when the service has one, then
        // builds a complete new instance.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(appConfig.getDeviceId());
            sdkInfo.setTurn(FeatureGate.getTurn());
            sdkInfo.setAdTurn(FeatureGate.getAdTurn());
            sdkInfo.setAppOpen(FeatureGate.isAppOpen());
            sdkInfo.setMemberId(AdHelper.getMemberId());
            sdkInfo.setCsjId(AdHelper.getCsjId());
            sdkInfo.setAdPopConfirm(AdHelper.getAdPopConfirm());
        }

        QfqSdkInfo data = new QfqSdkInfo();
        data.setDebug(appConfig.isReportEnabled());
        data.setAppId(appConfig.getChannel());
        data.setAppName(appConfig.getToken());
        data.setAppChannel(appConfig.getDeviceId());
        data.setTurn(FeatureGate.getTurn());
        data.setAdTurn(FeatureGate.getAdTurn());
        data.setAppOpen(FeatureGate.isAppOpen());
        data.setMemberId(AdHelper.getMemberId());
        data.setCsjId(AdHelper.getCsjId());
        data.setLogEnabled(appConfig.isVisible());
        appConfig.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig.isExpired());
        appConfig.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getCustomValue());
        data.setCustomConfig(appConfig.getExtras());
        // Fresh loader instances on every call, so each login success hands out new loader
        // objects.
        data.setQfqAdLoader(new AdLoaderImpl());
        data.setQfqDataLoader(new DataConfigLoader());
        data.setQfqNetworkLoader(new NetworkRequestLoader());
        data.setQfqConfigInterfaceLoader(new ConfigFetcher());
        data.setAdPopConfirm(AdHelper.getAdPopConfirm());
        QfqBaseInitializer.notifySdkInitSuccess(data);
        // The JSON snapshot overwrites the previous one under the same MMKV key on each success.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(data));
    }

    /**
     * 获取应用配置。
     */
    public AdConfig2 getConfig() {
        return appConfig;
    }

    /**
     * 添加需直接请求登录的广告 ID。
     */
    public void addExcludedChannels(Set<String> excludedApps) {
        // HashSet drops duplicate ids. The set is never cleared, reset included, so ids accumulate
        // for the process lifetime.
        excludedChannels.addAll(excludedApps);
    }

    /**
     * 初始化状态是否为 1、2 或 3。
     */
    public boolean isStateActive() {
        // States set here: 0 from reset, load failure and logout, 1 when no saved login exists, 3
        // from markFailed, and 4 during a login request. No method here assigns 2; it arrives only
        // through setInitState.
        return initState == 1 || initState == 2 || initState == 3;
    }

    /**
     * 获取初始化状态码。
     */
    public byte getInitState() {
        return initState;
    }

    /**
     * 最近一次结果是否成功。
     */
    public boolean isLoginSuccess() {
        return lastResult != null && lastResult;
    }

    /**
     * 添加结果监听；已有成功结果时只回调不保存。
     */
    public void addResultListener(ResultCallback listener) {
        // When an outcome is already known, the listener is called at once. After a success it is
        // not stored, since notifyResult has already emptied the list. After a failure it is
        // called and also stored, so it hears the next attempt. The contains check uses equals, so
        // the same listener is never queued twice.
        if (lastResult != null) {
            listener.onResult(isLoginSuccess());
            if (isLoginSuccess()) {
                return;
            }
        }
        if (!resultListeners.contains(listener)) {
            String threadName = StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
            resultListeners.add(listener);
        }
    }

    /**
     * 记录结果并通知所有监听，成功后清空监听。
     */
    public void notifyResult(boolean success, String errorMessage) {
        lastResult = success;
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + success + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
        Iterator<ResultCallback> iterator = resultListeners.iterator();
        // On failure each listener gets onError first, then onResult(false). On success it gets
        // only onResult(true).
        while (iterator.hasNext()) {
            ResultCallback listener = iterator.next();
            if (!success) listener.onError(errorMessage);
            listener.onResult(success);
        }
        if (success) {
            String threadName = StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
            // The list is cleared only on success, so failed attempts keep every listener for a
            // retry.
            resultListeners.clear();
        }
    }

    /**
     * 清除保存的偏好项。
     */
    public void clearPrefs(Context context) {
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置完成回调。
     */
    public void setSdkConfig(CompleteCallback listener) {
        sdkConfig = listener;
    }

    /**
     * 标记失败并通知结果。
     */
    public void markFailed(String reason) {
        // State 3 is recorded before listeners run, so a listener that reads getInitState already
        // sees 3.
        initState = 3;
        notifyResult(false, reason);
    }

    /**
     * 设置初始化状态码。
     */
    public void setInitState(byte state) {
        initState = state;
    }

    /**
     * 设置回调。
     */
    public void setCallback(IntentCallback callback) {
        pendingCallback = callback;
    }

    /**
     * 获取回调。
     */
    public IntentCallback getCallback() {
        return pendingCallback;
    }

    /**
     * 初始化 SDK 配置、回调与生命周期监听（仅主进程）。
     */
    public void setup(Application app, AdConfig2 config) {
        // Both reporters are installed in every process, before the main-process check.
        QfqStatistics.init(new StatisticsReporter());
        QfqReportEvent.init(new EventReportLoader());
        if (!AppInfoHelper.isMainProcess(app)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        reset();
        registerLifecycleObserver();
        appConfig = config;
        // Checked through getToken but filled through setAppName, using the app_name string
        // resource.
        if (TextUtils.isEmpty(config.getToken())) {
            appConfig.setAppName(app.getString(R.string.app_name));
        }
        appConfig.setAppChannel(readChannel(app));
        String primaryValue = AppInfoHelper.getMetaDataValue(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(primaryValue)) {
            appConfig.setPrimaryMetaValue(primaryValue);
        }
        String secondaryValue = AppInfoHelper.getMetaDataValue(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(secondaryValue)) {
            appConfig.setSecondaryMetaValue(secondaryValue);
        }
        // The ad request is built from appConfig only after the channel and meta-data values are
        // in place, so it includes them.
        SdkInitializer.init(app, appConfig.buildAdRequest(app));
        initCallback = new SkipListener() {
            @Override
            public void onLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Routing on load: a registered CompleteCallback wins. Otherwise, startFlow runs
                // when the config is initialized and either the app-open gate is on or login is
                // not deferred. In all other cases login is requested directly with no mobile.
                if (sdkConfig != null) {
                    sdkConfig.onComplete();
                } else if (appConfig.isInitialized() && (FeatureGate.isAppOpen() || !appConfig.isLoginDeferred())) {
                    startFlow(app);
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    fetchSdkConfig(app, null);
                }
                SdkInitManager.init(app);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Code 40004 counts as a successful load and reruns the loaded path. Every other
                // code resets state 0 and the initializing flag, then reports failure with the
                // message.
                if (code == 40004) {
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    onLoaded();
                } else {
                    initState = 0;
                    initializing = false;
                    String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                }
            }
        };
        // Only records consent; setup never starts loading itself.
        initializing = isPrivacyAccepted(app);
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + initializing + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 主进程且尚未成功时，在隐私已同意后发起初始化。
     */
    public void startLogin(Application app) {
        // A stored success makes this a no-op, so a second call after login does nothing.
        if (!AppInfoHelper.isMainProcess(app) || isLoginSuccess()) {
            return;
        }

        initializing = isPrivacyAccepted(app);

        // Without consent it returns silently, before the null checks, so a missing setup goes
        // unnoticed until consent exists.
        if (!initializing) {
            return;
        }

        if (appConfig == null) {
            throw new IllegalArgumentException();
        }

        if (initCallback == null) {
            throw new IllegalArgumentException();
        }

        // Clearing the outcome makes addResultListener queue listeners instead of replaying the
        // old failure.
        lastResult = null;
        AdManager2.initialize(app, appConfig.buildAdRequest(app), initCallback);
    }

    /**
     * 主进程中未在初始化时重新发起初始化请求。
     */
    public void startSdkRequest(Context context) {
        if (!AppInfoHelper.isMainProcess(context)) {
            return;
        }

        // The flag is set before reinitializing, so repeat calls return early until a non-40004
        // failure or reset clears it.
        if (initializing) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        // Also skips while the analytics bridge reports itself busy.
        if (SdkHolder.getBridge().isBusy()) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        initializing = true;
        lastResult = null;
        AdManager2.reinitialize(initCallback);
    }

    /**
     * 读取保存的登录信息，有则发起登录请求。
     */
    public void loadSavedLogin(Context context) {
        String info = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // A missing or empty saved value sets state 1 and reports failure without any network
        // call.
        if (TextUtils.isEmpty(info)) {
            initState = 1;
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The saved string is passed through as the mobile argument of the login request.
        fetchSdkConfig(context, info);
    }

    /**
     * 拉取用户信息并保存。
     */
    public void fetchUserInfo(Context context) {
        // Asynchronous. Only a non-null body replaces AppSession's user info; errors take the
        // default callback behaviour.
        HttpRequest.createAsync(AppConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo data) {
                super.onSuccess(data);
                if (data != null) {
                    AppSession.getInstance().setUserInfo(data);
                }
            }
        });
    }

    /**
     * 用保存的登录数据恢复登录，出错时重试一次。
     */
    public void restoreLogin(Context context) {
        String userStateStr = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean userLogin = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        UserInfo userInfo = AppSession.getInstance().getUserInfo();

        // Fast path with no request: the saved flag is true, the saved state is non-empty and the
        // current user info is still valid.
        if (userLogin && !TextUtils.isEmpty(userStateStr) && userInfo != null && userInfo.isLoginValid()) {
            AppSession.getInstance().setLoggedIn(true);
            return;
        }

        if (TextUtils.isEmpty(userStateStr)) {
            AppSession.getInstance().setLoggedIn(false);
            return;
        }

        JSONObject json = null;
        try {
            json = new JSONObject(userStateStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (json == null) {
            AppSession.getInstance().setLoggedIn(false);
            return;
        }

        String token1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String secret = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Missing JSON keys become "" through optString and 0 through optInt, so the request is
        // still sent with empty fields.
        HttpRequest.createSync(AppConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), resolveWeChatAppId(context))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject root) {
                super.onSuccess(root);
                QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                // Success saves the flag, copies token and secret onto the current user info,
                // refreshes the profile and marks the user logged in.
                applyLoginInfo(token1, secret);
                fetchUserInfo(context);
                AppSession.getInstance().setLoggedIn(true);
            }

            @Override
            public void onError(int code, String msg, String responseJson) {
                super.onError(code, msg, responseJson);
                // One specific error message is treated as success, but unlike onSuccess it skips
                // fetchUserInfo.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg)) {
                    applyLoginInfo(token1, secret);
                    AppSession.getInstance().setLoggedIn(true);
                    QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                } else if (retryCount == 0) {
                    retryCount++;
                    restoreLogin(context);
                } else {
                    ToastUtil.showShort(context, msg);
                    AppSession.getInstance().setLoggedIn(false);
                }
                // Reported on every error, including the one that triggers a retry.
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdHelper.getMemberId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg).send();
            }
        });
    }

    /**
     * 获取微信 AppID，缺失时从模块配置读取并缓存。
     */
    public String resolveWeChatAppId(Context context) {
        // appConfig's image-url field doubles as the WeChat app id cache. The value found is
        // cached even when empty, and null comes back when both sources lack it.
        String source = appConfig.getImageUrl();
        if (TextUtils.isEmpty(source)) {
            ads.config.model.AdConfig2 sdkConfig2 = ModuleManager.getInstance().getAppConfig();
            if (sdkConfig2 != null) {
                source = sdkConfig2.getWeChatAppID();
                appConfig.setImageUrl(source);
            }
        }
        return source;
    }

    /**
     * 清除登录状态。
     */
    public void clearLoginState(Context context, boolean reset) {
        // Blanks the saved state string and optionally sets a flag. It clears outcome, state and
        // retry count, but not listeners or AppSession's login LiveData, before handing off to
        // LogoutHelper.
        QfqPreferencesUtil.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (reset) {
            QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        lastResult = null;
        initState = 0;
        retryCount = 0;
        LogoutHelper.onLogout(context);
    }

    private static boolean isPrivacyAccepted(Context context) {
        return PrivacyActivity.hasConsent(context);
    }

    private static String readMetaChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            // Any exception, such as a missing package or null metaData, gives null. A missing key
            // gives the text "null" from String.valueOf.
            return String.valueOf(bundle.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 满足条件且用户尚无客户端标识时上报该标识。
     */
    public void reportWeChatBind(Context context) {
        UserInfo userInfo = AppSession.getInstance().getUserInfo();
        // Runs only when the config is ready, the user exists, the user needs a client id and has
        // none yet.
        if (!appConfig.isReady() || userInfo == null || !userInfo.clientIdRequired || !TextUtils.isEmpty(userInfo.clientId)) {
            return;
        }

        // The client id comes from clipboard text that AppInfoHelper accepts; empty text stops
        // here.
        String content = AppInfoHelper.getValidClipboardText(context);
        if (TextUtils.isEmpty(content)) {
            return;
        }

        HttpRequest.createSync(AppConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), content)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // Writes to whatever user info AppSession holds when the response arrives,
                        // which may be a newer object than the one checked above.
                        AppSession.getInstance().getUserInfo().clientId = content;
                    }
                });
    }

    /**
     * Mutates AppSession's user info object in place and does nothing when no user info exists.
     */
    private void applyLoginInfo(String authToken, String session) {
        if (AppSession.getInstance().getUserInfo() == null) {
            return;
        }
        AppSession.getInstance().getUserInfo().loginState = 1;
        AppSession.getInstance().getUserInfo().authToken = authToken;
        AppSession.getInstance().getUserInfo().session = session;
    }

    /**
     * 重置初始化状态。
     */
    private void reset() {
        // Leaves appConfig, initCallback and excludedChannels untouched; setup overwrites the
        // first two right afterwards.
        resultListeners.clear();
        lastResult = null;
        initState = 0;
        retryCount = 0;
        initializing = false;
        pendingCallback = null;
        sdkConfig = null;
    }

    /**
     * 根据应用前后台切换更新前后台状态 LiveData（登录状态不变）。
     */
    private void registerLifecycleObserver() {
        // ProcessLifecycleOwner delivers ON_START when the app's first activity starts and
        // ON_STOP, after a short delay, when the last one stops. It dispatches on the main thread,
        // which LiveData.setValue requires.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                foreground.setValue(Boolean.FALSE);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                foreground.setValue(Boolean.TRUE);
            }
        });
    }

    // 以下静态方法只返回固定值

    public static boolean probeBoolean(int height, double scale, boolean forced, double param) {
        return true;
    }

    public static double probeDouble(double value, float precision) {
        return 0.5386910957871283;
    }

    public static int probeInt(long offset, boolean parity, float beat) {
        return 246573594;
    }
}
