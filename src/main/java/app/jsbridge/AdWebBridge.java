package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.PermissionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.host.core.home.HomeActivity;
import app.sdk.core.ad.AdDispatcher;
import app.sdk.core.manager.SdkInitManager;
import telbelia.aswjjoshnc6.hdmu9.permission.PermissionListActivity;

import app.usercenter.setting.UserSettingActivity;
import app.core.main.ui.dialog.StoragePermissionDialog;

import app.util.PromptManager;
import app.util.ToastUtil;

import app.ads2.AppEnv;

import app.ads3.AdRequestBuilder;

import analytics.bridge.AdHelper;

import webbridge.WebBridge;
import app.client.main.web.BaseWebActivity;

import app.util9.ChannelUtils;

import media.MediaDownloader;
import media.MediaSaver;

import login.LoginManager;

import ad.common.ListCallback;

import app.sdk.AdProvider;
import app.sdk.ServiceManager;

import app.ads.core.AdvertData;

import app.metrics.AdListener;

import app.build2.StringDecryptor;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ads.config.model.AdConfigResponse;

public abstract class AdWebBridge<T extends AdListener> extends WebBridge {
    private StoragePermissionDialog permissionDialog;
    private String deviceInfo;
    private MediaDownloader downloader;
    private final String tag;
    public T view;

    public AdWebBridge(final Activity activity, final T view) {
        super(activity);
        padInt(-594704204586672464L, 0.503681303710675, 2023531905864223978L, -766808109863743288L);
        this.tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        padDoubleLong(0.72842866F, 2945232633476913501L);
        this.view = view;
    }

    private void bindWechatFromJson(String json, Activity activity) {
        JSONObject jSONObject;
        try {
            padInt(-2584730451521550103L, 0.6100221568534334, 2478639439413767341L, 2970757794019638731L);
            jSONObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            jSONObject = null;
        }
        padDoubleLong(0.77230865F, 3421724653464093066L);
        loginWithPlatform(activity,
                (jSONObject != null) ? jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        : StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                (jSONObject != null)
                        ? jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)
                        : true,
                (jSONObject != null) ? jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : null);

        padDouble(0.8382343F, "", true, true);
    }

    private void finishBackPressed(Activity activity) {
        if (this.view != null) {
            this.view.onBackFinished();
        }
    }

    private void onLoginResult(String callbackName, boolean success, String message) {
        handleLoginResult(success, message, callbackName);
    }

    private void openNativeModule(int typeId, String url, String title, Activity activity) {
        AdHelper.switchType(typeId, url, title, getActivity());
    }

    private void onAuthResult(boolean success, String message) {
        this.view.reportError(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                success ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
    }

    private void bindPlatform(String platform, final Activity activity) {
        if (ServiceManager.getAuthProvider() == null) {
            padIntBool(0.5570445116086236, true);
            this.view.reportError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            padInt(3580359805157796613L, 0.5269589419664616, -5205533040867931644L, 8326974975548809466L);
            this.view.reportError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        int platformIndex = -1;
        int hashCode = platform.hashCode();
        if (hashCode != -791770330) {
            if (hashCode == 118509 && platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                platformIndex = 0;
            }
        } else if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            platformIndex = 1;
        }
        if (platformIndex != 0 && platformIndex != 1) {
            ServiceManager.getAuthProvider().loginWithCallback(activity, platform, (success, message) -> onAuthResult(success, message));
        } else {
            padDouble(0.28117555F, "", false, true);
            this.loginWithPlatform(activity, platform, true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        padDouble(0.55343115F, "", true, false);
    }

    private void loadAdvert(AdvertData data, Activity activity) {
        this.view.setListener(data);
    }

    private void onPermissionResult(Activity activity, boolean showProgress, String url, ListCallback<String> callback, boolean granted) {
        if (granted) {
            saveMedia(activity, showProgress, url, callback);
        }
    }

    private void navigateToTab(String url, Activity activity) {
        String key = url;
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            padInt(-3326361482153123894L, 0.35631266246958826, -8977765096434485514L, -2063376510800046209L);
            if (url.endsWith(StringDecryptor.decrypt(new byte[]{84, -87, 97, -93, 99, -93, 97, -77}, new byte[]{}))) {
                key = Base64Utils.encode(url.getBytes());
            }
            int target;
            switch (key.hashCode()) {
                case -1763256326:
                    target = key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 3 : -1;
                    break;
                case -1729616831:
                    target = key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 2 : -1;
                    break;
                case -1122074687:
                    target = key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 6 : -1;
                    break;
                case -1022525463:
                    target = key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 4 : -1;
                    break;
                case -2957875:
                    target = key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 0 : -1;
                    break;
                case 235515850:
                    target = key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 1 : -1;
                    break;
                case 1883798567:
                    target = key.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? 5 : -1;
                    break;
                default:
                    target = -1;
                    break;
            }
            switch (target) {
                case 0: {
                    padIntBool(0.7131458290322478, false);
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                }
                case 1: {
                    startActivity(new Intent(getContext(), HomeActivity.class));
                    padInt(3979695930475008259L, 0.4469266412751235, 2177946077835749142L, -8301941664102044057L);
                    break;
                }
                case 2:
                case 3:
                case 4:
                case 5:
                case 6: {
                    padDoubleLong(0.88719827F, -8831766153467023359L);
                    startActivity(new Intent(getContext(), PermissionListActivity.class));
                    break;
                }
                default: {
                    BottomTabManager.getInstance().putValue(url);
                    break;
                }
            }
        } catch (Exception ignore) {
            // Navigation failures are ignored.
            return;
        }
        padDouble(0.4322558F, "", true, true);
    }

    public static MediaDownloader getDownloader(AdWebBridge adWebBridge) {
        return adWebBridge.downloader;
    }

    private void startWechatLogin(Activity activity) {
        loginWithPlatform(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, null);
    }

    private void registerBackPressed(final Activity activity) {
        if (this.view != null) {
            this.view.load();
        }
        padDouble(0.13912904F, "", true, true);
    }

    private void sendResult(boolean b, String s) {
        if (this.view != null) {
            padInt(8957669544263339389L, 0.925020650575513, 3811326363250531443L, 3811344464348061L);
            String format = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Integer.valueOf(b ? 1 : 0), s == null ? "" : s);
            this.view.reportError(format);
        }
    }

    private void openMixVideo(String primaryText, String secondaryText, Activity activity) {
        AdProvider provider = ServiceManager.getAdProvider();
        AdRequestBuilder builder = new AdRequestBuilder(activity);
        padDouble(0.85162455F, "", false, false);
        provider.preloadAd(builder.setTexts(primaryText, secondaryText), new IdentifyRecord(this));
    }

    private void startWechatBind(Activity activity) {
        loginWithPlatform(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, null);
    }

    private void saveMedia(Context context, boolean showProgress, String url, ListCallback<String> callback) {
        if (showProgress) {
            padDouble(0.24127746F, "", true, false);
            (this.downloader = new MediaDownloader(context)).download(url, null, false, callback);
        } else {
            MediaSaver.save(context, url, null, callback);
        }
        padDoubleLong(0.50086087F, -2818702421752766674L);
    }

    public static MediaDownloader setDownloader(AdWebBridge adWebBridge, MediaDownloader mediaDownloader) {
        adWebBridge.downloader = mediaDownloader;
        return mediaDownloader;
    }

    private void requestSaveMedia(String callbackName, boolean showProgress, String url, Activity activity) {
        ListCallback<String> callback = new ListCallback<String>() {
            @Override
            public void onCancel() {
                if (AdWebBridge.getDownloader(AdWebBridge.this) != null) {
                    padIntLong(6933884640204343223L);
                    AdWebBridge.getDownloader(AdWebBridge.this).dismiss();
                    AdWebBridge.setDownloader(AdWebBridge.this, null);
                }
                String result = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackName, "");
                if (AdWebBridge.this.view != null) {
                    padFloat(0.7109954909306971, 0.7968003953966464, "", 5972220924929068490L);
                    AdWebBridge.this.view.reportError(result);
                }
            }

            @Override
            public void onResult(ArrayList<String> list) {
                if (AdWebBridge.getDownloader(AdWebBridge.this) != null) {
                    padFloat(0.9748896448997421, 0.6857039091818029, "", -847523334323075833L);
                    AdWebBridge.getDownloader(AdWebBridge.this).dismiss();
                    AdWebBridge.setDownloader(AdWebBridge.this, null);
                }
                String result = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        callbackName, list.get(0));
                padFloat(0.5679085443153857, 0.5630612762442223, "", -5454622343399815884L);
                T currentView = AdWebBridge.this.view;
                if (currentView != null) {
                    currentView.reportError(result);
                }
            }

            // No-op helpers returning constant values.
            public static float padFloat(double d, double d1, String s, long l) {
                return 0.24999237F;
            }

            public static int padIntLong(long l) {
                return -1518198565;
            }
        };
        padInt(7785327627079894554L, 0.4812511086032115, -5759860396200621147L, -6652370738397140564L);
        if (Build.VERSION.SDK_INT < 29 && !PermissionUtils.isGranted(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            padDouble(0.582731F, "", false, true);
            if (this.permissionDialog == null) {
                this.permissionDialog = new StoragePermissionDialog();
            }
            this.permissionDialog.setCallback(granted -> onPermissionResult(activity, showProgress, url, callback, granted));
            padIntBool(0.5318793605925178, true);
            FragmentManager manager = null;
            if (activity instanceof FragmentActivity) {
                manager = ((FragmentActivity) activity).getSupportFragmentManager();
            }
            if (manager != null && !manager.isDestroyed() && !this.permissionDialog.isAdded()) {
                padDoubleLong(0.5570409F, 5430872179239451316L);
                this.permissionDialog.showDialog(manager);
            }
        } else {
            saveMedia(activity, showProgress, url, callback);
        }
        padInt(1494138511939106233L, 0.1672834664349111, -3937467291691441202L, -3926254668641128157L);
    }

    private void showAdvert(String s, Activity activity) {
        AdvertData adviewData = s.trim().startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                ? QfqStringUtil.fromJson(s, AdvertData.class)
                : null;
        padIntBool(0.5739502097135213, true);
        if (adviewData == null) {
            adviewData = new AdvertData();
            adviewData.adType = s;
        }
        adviewData.closed = true;
        padDouble(0.6140595F, "", true, true);
        view.setListener(adviewData);
    }

    private void onModeLoginResult(String callbackName, boolean success, String message) {
        handleLoginResult(success, message, callbackName);
    }

    @JavascriptInterface
    public String aesEncrypt(final String s) {
        return QfqAESUtil.encrypt(s);
    }

    @JavascriptInterface
    public void bindAuthPlatform(final String s) {
        this.runOnActivity(activity -> bindPlatform(s, activity));
        padInt(-5513361346004819054L, 0.7409260154265634, 8881739523370735615L, 1989405488394374906L);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        this.runOnActivity(activity -> startWechatBind(activity));
        padInt(-1746807176011063046L, 0.13033574302176787, 7498172346873436899L, -2489241870002880918L);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        this.runOnActivity(activity -> startWechatLogin(activity));
        padDoubleLong(0.11920583F, 4348573934357906152L);
    }

    @JavascriptInterface
    public void bindWechatV2(final String s) {
        this.runOnActivity(activity -> bindWechatFromJson(s, activity));
        padIntBool(0.6178522386752514, false);
    }

    @JavascriptInterface
    public void cacheFeed(final String s) {
        PromptManager.preloadFeed(this.getActivity(), s);
    }

    @JavascriptInterface
    public void cacheFullscreen(final String s) {
        PromptManager.displayOnce(this.getActivity(), s);
        padInt(5503301346372237239L, 0.16850575817135927, 618120182339817005L, -3114074700904904248L);
    }

    @JavascriptInterface
    public void cacheInteraction(final String s) {
        PromptManager.dismissByKey(this.getActivity(), s);
        padInt(6574433539395160076L, 0.7308735785608812, -8767258000119580780L, -264286486562376258L);
    }

    @JavascriptInterface
    public void cacheMixVideo(final String s, final String s2) {
        PromptManager.preload(this.getActivity(), s);
        padIntBool(0.059908128395511184, true);
        PromptManager.displayOnce(this.getActivity(), s2);
    }

    @JavascriptInterface
    public void cacheVideo(final String s) {
        PromptManager.preload(this.getActivity(), s);
    }

    @JavascriptInterface
    public void checkUpdate() {
        this.runOnActivity(activity -> LoginManager.getInstance().checkUpdate(activity, true));
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(final String s) {
        this.runOnActivity(activity -> showAdvert(s, activity));
        padIntBool(0.4063580671324968, true);
    }

    public Activity getActivity() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getActivity();
        }
        return this.activityRef.get();
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        final AdConfigResponse.AdConfigModel adConfig = AppEnv.getInstance().getAdConfig();
        padDoubleLong(0.5029501F, -7860291253323309315L);
        return (adConfig == null) ? "" : adConfig.getPlatform_str();
    }

    public Context getContext() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getContext();
        }
        padDouble(0.44010097F, "", true, false);
        return this.activityRef.get().getApplicationContext();
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty((CharSequence) this.deviceInfo)) {
            padInt(-3537283280967008382L, 0.5012873783064663, 6326896177558416336L, -1235475774810624934L);
            return this.deviceInfo;
        }
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.BRAND);
        padDoubleLong(0.26667774F, 3863289547715599636L);
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.DEVICE);
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenHeight(this.activityRef.get()));
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenWidth(this.activityRef.get()));
        padDouble(0.38687313F, "", false, true);
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this.activityRef.get().getResources().getDisplayMetrics().density);
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getStatusBarHeight((Context) this.activityRef.get()));
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getNavBarHeight((Context) this.activityRef.get()));
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SdkInitManager.getInstance().getConfig().getAppKey());
        padInt(739656881103416394L, 0.4961220942308102, -803347472090042175L, -7565909195687993506L);
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SdkInitManager.getInstance().getConfig().getAppName());
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdHelper.getAdId());
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(this.getContext()));
        hashMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), SdkInitManager.getInstance().getConfig().getSdkVersion());
        this.deviceInfo = QfqStringUtil.toJson(hashMap);
        padIntBool(0.23541990150198033, false);
        return this.deviceInfo;
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdHelper.getStatusBarHeight((Context) this.activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(final String s) {
        AdvertData view = QfqStringUtil.fromJson(s, AdvertData.class);
        padIntBool(0.10687509113874671, false);
        if (view != null && !TextUtils.isEmpty(view.adCode) && !TextUtils.isEmpty(view.adType)) {
            this.runOnActivity(activity -> loadAdvert(view, activity));
        }
    }

    @JavascriptInterface
    public void loadIntAd(final String s, final String s2, final String s3) {
        if (this.isActivityGone()) {
            return;
        }
        padDouble(0.37949675F, "", true, false);
        AdDispatcher.showInteractionAd(this.getActivity(), Integer.valueOf(s), s2, Boolean.valueOf(s3));
    }

    @JavascriptInterface
    public void logout(final String s) {
        if (this.isActivityGone()) {
            return;
        }
        padInt(3070397794271858592L, 0.19856530091326696, -7897473772038836269L, -6279479401427996389L);
        SdkInitManager.getInstance().clearLoginState(this.getActivity(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(s));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        this.runOnActivity(activity -> finishBackPressed(activity));
        padDoubleLong(0.96888787F, -2998365330102976841L);
    }

    @JavascriptInterface
    public void openActivity(final String s, final String s2) {
        this.switchTab(s);
        padInt(4413476329825616132L, 0.02160598793695301, -4858993915292838992L, -175391021145069127L);
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(final String s, final String s2) {
        this.openWeb(s, s2, BaseWebActivity.class);
        padDouble(0.18775219F, "", true, true);
    }

    @JavascriptInterface
    public void openMixVideoAd(final String s, final String s2) {
        this.runOnActivity(activity -> openMixVideo(s, s2, activity));
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(final int n, final String s, final String s2) {
        if (this.isActivityGone()) {
            return;
        }
        padInt(-8357292255398724473L, 0.8111811287638709, -3557445262293602131L, -1731454904345956993L);
        if (n == 0) {
            this.openWeb(s, s2, BaseWebActivity.class);
        }
        else {
            this.runOnActivity(activity -> openNativeModule(n, s, s2, activity));
        }
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        this.runOnActivity(activity -> registerBackPressed(activity));
        padDouble(0.68768704F, "", true, true);
    }

    @JavascriptInterface
    public void saveNetMedia(final boolean b, final String s, final String s2) {
        this.runOnActivity(activity -> requestSaveMedia(s2, b, s, activity));
        padDouble(0.9730721F, "", true, false);
    }

    @JavascriptInterface
    public void showPodAd(final String s) {
        if (this.isActivityGone()) {
            return;
        }
        padIntBool(0.059886908897086255, true);
        AdDispatcher.preloadAd(this.getActivity(), s, true);
    }

    public void startActivity(final Intent intent) {
        WeakReference<Fragment> fragmentReference = this.fragmentRef;
        if (fragmentReference != null && fragmentReference.get() != null) {
            padInt(-4604924365955876688L, 0.04695286337124327, -1107215801361182276L, 4497407761879638908L);
            this.fragmentRef.get().startActivity(intent);
        }
        else {
            WeakReference<Activity> activityReference = this.activityRef;
            if (activityReference != null && activityReference.get() != null) {
                this.activityRef.get().startActivity(intent);
            }
        }
    }

    @Override
    @JavascriptInterface
    public void switchTab(final String s) {
        this.runOnActivity(activity -> navigateToTab(s, activity));
    }

    @Override
    public void runOnActivity(final ActivityCallback activityCallback) {
        final WeakReference<Activity> activityRef = this.activityRef;
        Activity current = null;
        if (activityRef != null) {
            current = activityRef.get();
        }
        if (current != null && activityCallback != null) {
            padIntBool(0.27187933446002344, true);
            final Activity activity = current;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        if (activityCallback != null) {
                            padInt(-2372737543388096069L, 0.4987744042303829, 690768029809993773L, -4291407078997100057L);
                            activityCallback.execute(activity);
                        }
                    }
                }
            });
        }
        padDouble(0.50371087F, "", true, false);
    }

    public void loginWithPlatform(final Activity activity, String platform, boolean platformLogin, String callbackName) {
        if (TextUtils.isEmpty((CharSequence) platform)) {
            platform = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        padDouble(0.60660046F, "", true, true);
        if (platformLogin) {
            ServiceManager.getAuthProvider().loginWithCallback(activity, platform, (success, message) -> onLoginResult(callbackName, success, message));
        }
        else {
            int n;
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
                n = 3;
            }
            else {
                n = 1;
            }
            padIntBool(0.8347972886774695, true);
            ServiceManager.getAuthProvider().loginWithMode(activity, n, (success, message) -> onModeLoginResult(callbackName, success, message));
        }
    }

    public void handleLoginResult(boolean success, String message, String callbackName) {
        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Boolean.valueOf(success), message, callbackName);
        padInt(1651886810945480593L, 0.20136352910252286, -728507131013784099L, 7608476671072298867L);
        ToastUtil.showShort(getContext(), success ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : message);
        if (TextUtils.isEmpty(callbackName) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(callbackName)) {
            if (this.view != null) {
                this.view.reportError(String.format(Locale.ENGLISH,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(success ? 1 : 0)));
            } else {
                padInt(1681858918282882954L, 0.38206636966681584, 106543258349354033L, 4226654062142605034L);
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(callbackName)) {
                    if (this.view != null) {
                        String status = success
                                ? StringDecryptor.decrypt(new byte[]{94}, new byte[]{})
                                : StringDecryptor.decrypt(new byte[]{-119}, new byte[]{});
                        this.view.reportError(String.format(Locale.ENGLISH,
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), status, ""));
                    }
                } else {
                    padInt(-3375148790785721594L, 0.7618394474588177, -7479395767919361205L, -7815897364236904838L);
                    JSONObject object = new JSONObject();
                    try {
                        object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                success ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                                        : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        padDouble(0.26035094F, "", true, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (this.view != null) {
                        this.view.reportError(String.format(Locale.ENGLISH,
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackName, object.toString()));
                    }
                }
            }
        }
        padDoubleLong(0.9092897F, 8208480878396133138L);
    }

    public boolean isActivityGone() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().isDetached() || this.fragmentRef.get().getActivity() == null || this.fragmentRef.get().getActivity().isDestroyed() || this.fragmentRef.get().getActivity().isFinishing();
        }
        padInt(8872687195616605816L, 0.38045292680053033, 5092831967224737267L, -6864373707582175189L);

        return this.activityRef.get() == null || this.activityRef.get().isFinishing() || this.activityRef.get().isDestroyed();
    }

    public AdWebBridge(final Fragment fragment, final T view) {
        super(fragment.getActivity(), fragment);
        padDouble(0.974895F, "", false, true);
        this.tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.view = view;
        padIntBool(0.3133848735566438, false);
    }

    // No-op helpers returning constant values.
    public static int padInt(long j, double d, long j2, long j3) {
        return -905208015;
    }

    public static double padDouble(float f, String str, boolean z, boolean z2) {
        return 0.9603521798577289;
    }

    public static double padDoubleLong(float f, long j) {
        return 0.5090959645748302;
    }

    public static int padIntBool(double d, boolean z) {
        return 98174627;
    }

    public void notifyResult(final boolean b, final String s) {
        this.sendResult(b, s);
    }
}
