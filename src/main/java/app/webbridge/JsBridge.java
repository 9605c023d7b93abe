/*
 * Exposes native functions to JavaScript running in a WebView. These cover page routing, loading
 * and toast views, analytics tracking, APK installs that push progress back into the page,
 * pull-to-refresh control, captcha and popup screens, and several kinds of ads. The host is held
 * only through a weak ActivityHost reference, and the current Activity is looked up from it again
 * on every call. The web fragment is the host itself when the host is a WebFragment, and otherwise
 * the one given to setWebFragment. Ad requests go from showVideoAdWithType through dispatchAction
 * on the UI thread to loadVideoAd (type 4) or loadFeedAd (type 5). On error each falls back once
 * to loadRewardAd or loadFullScreenAd, and those end by reporting to the host through showMessage
 * or dismiss.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import util.ParamFormatter;
import app.util2.AppRouter;
import app.util2.DeviceUtils2;
import app.util.ToastUtil;

import app.ads.RewardAd;
import app.ads.FullScreenAdListener;
import app.ads.DismissibleAd;
import app.ads.AdManager2;

import app.ads2.AppEnv;

import analytics.bridge.SensorsAnalyticsHelper;
import analytics.bridge.AdHelper;

import app.vision.window.WindowStatusBarHelper;

import app.ads6.ProgressListener;

import app.bridge.ActivityHost;

import app.build.StringDecoder;

import loading.BaseLoadingView;
import loading.ProgressLoadingView;
import loading.TipLoadingView;

import app.sdk.core.ads.popup.PopupAdActivity;
import com.adsdk.core.ads.popup.BrowserActivity;
import app.ads.dialog.CaptchaActivity;
import app.ads.dialog.AdClickActivity;
import ads.config.model.AdParams;
import app.ads.model.CacheInfo;
import ads.config.model.ReportBuilder;
import ads.common.core.ui.fragment.web.WebFragment;

/**
 * JS <-> 原生交互桥接类
 * 处理来自 WebView 的 JS 调用
 */
public class JsBridge {
    
    /**
     * Held weakly so the bridge does not keep the host alive. It is set only by the constructor,
     * and every host call goes through get() on it.
     */
    private WeakReference<ActivityHost> callbackRef;
    /**
     * Fallback fragment for getWebFragment and stopPullToRefresh, used when the host is not itself
     * a WebFragment. It stays null until setWebFragment is called.
     */
    private WeakReference<WebFragment> fragmentRef;
    
    /**
     * Is ad pop confirm boolean.
     *
     * @return the boolean
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // JavascriptInterface methods are called on a WebView background thread rather than the UI
        // thread, so the UI work further down is posted or run through runOnUiThread.
        return AppRouter.isAdPopConfirm();
    }
    
    /**
     * Closes dialog.
     */
    @JavascriptInterface
    public void closeDialog(String s) {
        // Despite the method name, nothing here touches a dialog: the page's string is only passed
        // to AppRouter.saveLinkRecord.
        AppRouter.saveLinkRecord(s);
    }
    
    /**
     * 格式化参数.
     */
    @JavascriptInterface
    public String formatParams(String s) {
        return ParamFormatter.format(s);
    }
    
    /**
     * 格式化参数 2.
     */
    @JavascriptInterface
    public String formatParams2(String s) {
        return ParamFormatter.format2(s);
    }
    
    /**
     * 获取 ft.
     *
     * @return the ft
     */
    @JavascriptInterface
    public int getFt() {
        // The boolean flag is handed to the page as a number: 1 when ft is enabled, 0 otherwise.
        return AppEnv.getInstance().isFtEnabled() ? 1 : 0;
    }
    
    /**
     * 获取 aft.
     *
     * @return the aft
     */
    @JavascriptInterface
    public int getAft() {
        // Same 1/0 mapping as getFt, but for the aft flag.
        return AppEnv.getInstance().isAftEnabled() ? 1 : 0;
    }
    
    /**
     * Gets distinct id.
     *
     * @return the distinct id
     */
    @JavascriptInterface
    public String getDistinctId() {
        // Lets the page read the same distinct id that the native analytics SDK attaches to its
        // events.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }
    
    @JavascriptInterface
    public String getConfig() {
        // Hands the page the token cached by AdHelper; no configuration object is built here.
        return AdHelper.getCachedToken();
    }
    
    /**
     * Track.
     */
    @JavascriptInterface
    public void track(String s, String s1) {
        // A null or empty property string is replaced by a decoded default before parsing, so new
        // JSONObject gets a value to parse.
        if (TextUtils.isEmpty(s1)) {
            s1 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        try {
            // Events are sent only while ft is enabled; otherwise the call does nothing. A
            // malformed property string or a tracking failure is caught by the Throwable handler
            // and never reaches the calling page.
            if (AppEnv.getInstance().isFtEnabled()) {
                JSONObject jsonObject = new JSONObject(s1);
                SensorsAnalyticsHelper.trackEvent2(s, jsonObject);
            }
        } catch (Throwable ignore) {
        }
    }
    
    /**
     * Track.
     */
    @JavascriptInterface
    public void trackStrict(String s, JSONObject s1) {
        try {
            // Unlike track, this does not check the ft flag, and it catches only Exception.
            SensorsAnalyticsHelper.trackEvent2(s, s1);
        } catch (Exception e) {
        }
    }
    
    /**
     * The only place callbackRef is assigned. The methods below call get() on it directly, so the
     * host passed here must stay reachable for as long as the page can call in.
     */
    public JsBridge(ActivityHost callback) {
        this.callbackRef = new WeakReference<>(callback);
    }
    
    /**
     * Open web module with type.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int s, String i) {
        // The two-argument overload passes a null category filter. The three-argument overload
        // below forwards the page's filter instead.
        AppRouter.openPageByType(s, i, null, getActivity2());
        
    }
    
    /**
     * Open web module with type.
     *
     * @param jsEvent        the js event
     * @param position       the position
     * @param categoryFilter the category filter
     */
    @JavascriptInterface
    public void openWebModuleWithType(int jsEvent, String position, String categoryFilter) {
        AppRouter.openPageByType(jsEvent, position, categoryFilter, getActivity2());
    }
    
    /**
     * 展示 loading.
     */
    @JavascriptInterface
    public void showLoading(String i, String s) {
        // Only the first argument becomes the message; the second is ignored.
        TipLoadingView.getInstance().showWithMessage(getActivity2(), i);
    }
    
    /**
     * 当前活动 2.
     *
     * @return the activity
     */
    private Activity getActivity2() {
        // Resolved afresh on each call, so a method that calls this several times may get
        // different activities if the host switches between calls.
        if (callbackRef != null) {
            return callbackRef.get().currentActivity();
        }
        return null;
    }
    
    /**
     * Hide loading.
     */
    @JavascriptInterface
    public void hideLoading() {
        // Hands the current activity to TipLoadingView.showOnActivity. What that does to the view
        // shown by showLoading is decided inside the singleton.
        TipLoadingView.getInstance().showOnActivity(getActivity2());
    }
    
    /**
     * Reinstall apk.
     */
    @JavascriptInterface
    public void reinstallApk(String i, String s, String s1) {
        // Reports the call first: s1 is the JSON carrying the ids, i is logged as the parameter,
        // and ret -1 leaves the return value empty.
        reportCall(s1, StringDecoder.decrypt(new byte[]{},
                new byte[]{}), i, -1);
        // Computed once and captured by the listener. It picks both the activity that starts the
        // install and the WebView that later receives progress.
        boolean isPage = getActivity2() instanceof BrowserActivity;
        // A BrowserActivity host installs from itself; any other host installs through the web
        // fragment's activity.
        DeviceUtils2.installApk(isPage
                        ? getActivity2()
                        : getWebFragment().getActivity(),
                i, new ProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        // Each progress tick is pushed into the page by loading a URL built from
                        // decoded fixed pieces around the callback name s and the progress number.
                        // The activity is fetched again through getActivityOf on every tick
                        // instead of being captured.
                        if (isPage) {
                            ((BrowserActivity) getActivityOf(JsBridge.this)).getWebView()
                                    .loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + s +
                                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) +
                                            progress +
                                            StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            // Fragment branch: the same URL shape, sent to the web fragment's
                            // WebView, which is also looked up again on every tick.
                            getFragmentOf(JsBridge.this).getWebView()
                                    .loadUrl(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + s +
                                            StringDecoder.decrypt(new byte[]{}, new byte[]{}) +
                                            progress +
                                            StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }
        );
    }
    
    /**
     * Open dialog with type.
     */
    @JavascriptInterface
    public void openDialogWithType(int jsEvent, String i, String s) {
        // The argument order differs from openPageByType: here the activity comes before s.
        AppRouter.openPageByIndex(jsEvent, i, getActivity2(), s);
    }
    
    /**
     * Pull video with dialog.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int i, String s) {
        // Forwards the page's type and string unchanged to the host's notifyUser.
        if (callbackRef != null) {
            callbackRef.get().notifyUser(i, s);
        }
    }
    
    /**
     * Show toast with type.
     */
    @JavascriptInterface
    public void showToastWithType(int i, String s) {
        // Type 1 shows a short toast, and types 2 and 3 show a state overlay. Any other type does
        // nothing.
        switch (i) {
            case 1:
                //Toast
                ToastUtil.showShort(getActivity2(), "" + s);
                break;
            case 2:
            case 3:
                //成功or失败弹窗
                ViewGroup rootView = getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
                if (rootView == null) return;
                // A new ProgressLoadingView is created and attached on each call. showState
                // receives the raw type, so it gets 2 or 3.
                BaseLoadingView loadingView = new ProgressLoadingView();
                loadingView.attachTo(rootView);
                loadingView.showState(i);
                
                break;
        }
    }
    
    /**
     * Setup web page config.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String i) {
        // Forwards the page's string unchanged to the host's navigateTo.
        if (callbackRef != null) {
            callbackRef.get().navigateTo(i);
        }
    }
    
    /**
     * Pull to refresh native.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean i) {
        // Only false triggers a reload; passing true does nothing.
        if (!i) {
            if (getActivity2() != null) {
                // The activity and fragment checks are independent. When the host is a
                // BrowserActivity and a web fragment also exists, both WebViews are reloaded.
                if (getActivity2() instanceof BrowserActivity) {
                    BrowserActivity page = (BrowserActivity) getActivity2();
                    if (page.getWebView() != null) {
                        // The reload is posted to the WebView's own thread, because this method
                        // runs on the JavaScript bridge thread.
                        page.getWebView().post(new Runnable() {
                            @Override
                            public void run() {
                                page.getWebView().reload();
                            }
                        });
                    }
                }
            }
            if (getWebFragment() != null) {
                if (getWebFragment().getWebView() != null) {
                    getWebFragment().getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment is looked up again when the runnable runs, not captured
                            // when it is posted.
                            getFragmentOf(JsBridge.this).getWebView().reload();
                        }
                    });
                }
            }
        }
    }
    
    /**
     * Stop pull to refresh.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        // Clears the refresh spinner on the BrowserActivity's swipe layout and on the fragment's
        // swipe layout, each on the UI thread.
        boolean isPage = getActivity2() instanceof BrowserActivity;
        if (isPage) {
            BrowserActivity activity = (BrowserActivity) getActivity2();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.getSwipeRefreshLayout() != null) {
                        activity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
            
        }
        // This branch reads fragmentRef only. A host that is itself a WebFragment, which
        // getWebFragment would return, is not reached here.
        if (fragmentRef != null) {
            if (fragmentRef.get() != null) {
                if (fragmentRef.get() instanceof WebFragment) {
                    // Runs on the current activity's UI thread, since swipe layouts must be
                    // changed there.
                    getActivity2().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WebFragment fragment = fragmentRef.get();
                            if (fragmentRef.get().getSwipeRefreshLayout() != null) {
                                fragmentRef.get().getSwipeRefreshLayout().setRefreshing(false);
                            }
                        }
                    });
                }
            }
        }
        
    }
    
    /**
     * 按类型展示视频广告.
     *
     * @param jsEvent        the js event
     * @param position       the position
     * @param categoryFilter the category filter
     */
    @JavascriptInterface
    public void showVideoAdWithType(int jsEvent, String position, String categoryFilter) {
        // When tracking is not allowed, the host gets showMessage(null, null) instead of an ad;
        // otherwise the request is dispatched by type.
        if (!DeviceUtils2.isTrackingAllowed()) {
            if (callbackRef != null) {
                callbackRef.get().showMessage(null, null);
            }
        } else {
            dispatchAction(jsEvent, position, categoryFilter);
        }
    }
    
    /**
     * Posts the ad load to the UI thread. Type 4 loads a video ad and type 5 a feed ad; any other
     * type, or a missing activity, loads nothing.
     */
    private void dispatchAction(int i, String adPosition, String s) {
        if (getActivity2() != null) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (i == 4) {
                        loadVideoAdOf(JsBridge.this, adPosition, s);
                    } else {
                        if (i == 5) {
                            loadFeedAdOf(JsBridge.this, adPosition, s);
                        }
                    }
                }
            });
        }
    }
    
    private void loadFeedAd(String adPosition, String extra) {
        
        // actionId and taskId stay empty when extra is null or empty, or is not valid JSON (the
        // exception is logged). A missing key also gives an empty string through optString.
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                actionId = jsonObject.optString(StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        // Requests a fixed 1080x1920 ad size along with the current user id and the ids parsed
        // from extra.
        AdParams adParams = new AdParams.Builder()
                .adCode(adPosition)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppEnv.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        
        FullScreenAdListener adLoader = AdManager2.getInstance().createFullScreenAd(adParams, getActivity2());
        // If no feed ad can be created, the method returns quietly; the host is not dismissed,
        // unlike the other load paths.
        if (adLoader == null) {
            return;
        }
        adLoader.setListener(new FullScreenAdListener.Listener() {
            // Per-listener field: onAdShow stores its value, and completion passes it to the host.
            // It is still null if completion arrives without a show.
            private String showResult = null;
            
            @Override
            public void onAdClicked() {
            }
            
            @Override
            public void onSkip() {
            }
            
            @Override
            public void onAdShow(String s) {
                showResult = s;
            }
            
            @Override
            public void onComplete(String msg) {
                if (callbackRef != null) {
                    callbackRef.get().showMessage(msg, showResult);
                }
            }
            
            // Chain for type 5: a feed error triggers exactly one full-screen attempt with the
            // same params. A failure there dismisses the host, which ends the chain.
            @Override
            public void onError(int code, String msg) {
                //如果失败了,回退到fullscreen
                loadFullScreenAdOf(JsBridge.this, adParams);
            }
        });
    }
    
    /**
     * Mirrors loadFeedAd with two differences: a null ad dismisses the host, and an error falls
     * back to a reward ad.
     */
    private void loadVideoAd(String adPosition, String extra) {
        String actionId = "";
        String taskId = "";
        RewardAd ad;
        if (!DeviceUtils2.isNullOrEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                actionId = jsonObject.optString(StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdParams adParams = new AdParams.Builder().adCode(adPosition).adViewAcceptedSize((int) 1080, (int) 1920).userId(AppEnv.getInstance().getUserId()).actionId(actionId).taskId(taskId).build();
        // The video ad is requested from AdManager2 with the same params that a fallback will
        // reuse.
        ad = AdManager2.getInstance().getVideoAd(adParams, getActivity2());
        if (ad == null) {
            if (callbackRef != null) {
                callbackRef.get().dismiss();
            }
            return;
        }
        
        ad.setListener(new RewardAd.Listener() {
            private String showResult = null;
            
            @Override
            public void onAdShow(String s) {
                showResult = s;
            }
            
            @Override
            public void onInstalled() {
            }
            
            @Override
            public void onDownloadFinished() {
            }
            
            @Override
            public void onAdVideoBarClick() {
            }
            
            @Override
            public void onRewardVerify() {
            }
            
            @Override
            public void onSkippedVideo() {
            }
            
            @Override
            public void onAdComplete(String msg) {
                if (callbackRef != null) {
                    callbackRef.get().showMessage(msg, showResult);
                }
            }
            
            // Only onError starts the reward fallback; onAdError does nothing. Chain for type 4:
            // video fails, then reward, then dismiss.
            @Override
            public void onError(int code, String msg) {
                //如果失败了,回退到reward
                loadRewardAdOf(JsBridge.this, adParams);
            }
            
            
            @Override
            public void onAdError(int i, String i1) {
            
            }
        });
    }
    
    /**
     * Last step of the feed chain. Both a null ad and an error dismiss the host, and no further
     * fallback exists.
     */
    private void loadFullScreenAd(AdParams adParams) {
        FullScreenAdListener adLoader = AdManager2.getInstance().createFullScreenAd(adParams, getActivity2());
        if (adLoader == null) {
            if (callbackRef != null) {
                callbackRef.get().dismiss();
            }
            return;
        }
        adLoader.setListener(new FullScreenAdListener.Listener() {
            private String showResult = null;
            
            @Override
            public void onAdClicked() {
            }
            
            @Override
            public void onSkip() {
            }
            
            @Override
            public void onAdShow(String s) {
                showResult = s;
            }
            
            @Override
            public void onComplete(String msg) {
                if (callbackRef != null) {
                    callbackRef.get().showMessage(msg, showResult);
                }
            }
            
            @Override
            public void onError(int code, String msg) {
                if (callbackRef != null) {
                    callbackRef.get().dismiss();
                }
            }
        });
        
    }
    
    /**
     * Last step of the video chain. A null ad and onError both dismiss the host; onAdError does
     * nothing.
     */
    private void loadRewardAd(AdParams adParams) {
        RewardAd ad;
        ad = AdManager2.getInstance().createRewardAd(adParams, getActivity2());
        if (ad == null) {
            if (callbackRef != null) {
                callbackRef.get().dismiss();
            }
            return;
        }
        
        ad.setListener(new RewardAd.Listener() {
            private String showResult = null;
            
            @Override
            public void onAdShow(String s) {
                showResult = s;
            }
            
            @Override
            public void onInstalled() {
            }
            
            @Override
            public void onDownloadFinished() {
            }
            
            @Override
            public void onAdVideoBarClick() {
            }
            
            @Override
            public void onRewardVerify() {
            }
            
            @Override
            public void onSkippedVideo() {
            }
            
            @Override
            public void onAdComplete(String msg) {
                if (callbackRef != null) {
                    callbackRef.get().showMessage(msg, showResult);
                }
            }
            
            @Override
            public void onError(int code, String msg) {
                if (callbackRef != null) {
                    callbackRef.get().dismiss();
                }
            }
            
            
            @Override
            public void onAdError(int i, String i1) {
            
            }
        });
        
    }
    
    /**
     * 类型 5
     */
    public static void loadFeedAdOf(JsBridge bridge, String adPosition, String extra) {
        // These static forwarders let the anonymous runnables and listeners reach private methods
        // through an explicit bridge instance.
        bridge.loadFeedAd(adPosition, extra);
    }
    
    /**
     * 类型 4
     */
    public static void loadVideoAdOf(JsBridge bridge, String adPosition, String extra) {
        // Called from dispatchAction's runnable for type 4.
        bridge.loadVideoAd(adPosition, extra);
    }
    
    
    /**
     * Called from the feed listener's onError as its single fallback.
     */
    public static void loadFullScreenAdOf(JsBridge bridge, AdParams params) {
        bridge.loadFullScreenAd(params);
    }
    
    /**
     * Called from the video listener's onError as its single fallback.
     */
    public static void loadRewardAdOf(JsBridge bridge, AdParams params) {
        bridge.loadRewardAd(params);
    }
    
    /**
     * 根据 extra 打开互动页面, 或直接加载互动广告
     *
     * @param url
     * @param type
     * @param extra
     */
    @JavascriptInterface
    public void openInteractionDialog(String url, int type, String extra) {
        
        // shouldOpenActivity starts as true and keeps that value when extra is null, empty or
        // invalid JSON. Once extra parses, optBoolean returns false for a missing key. Example:
        // extra "{}" parses, the flag key is absent, so the direct-ad path runs instead of the
        // activity.
        String actionId = "";
        String taskId = "";
        boolean shouldOpenActivity = true;
        if (!DeviceUtils2.isNullOrEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                actionId = jsonObject.optString(StringDecoder.decrypt(new byte[]{},
                        new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                shouldOpenActivity = jsonObject.optBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (shouldOpenActivity) {
            
            // Activity path: type, url, actionId and taskId are put under decoded keys and sent to
            // AdClickActivity.
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}), type);
            intent.putExtra(StringDecoder.decrypt(new byte[]{},
                    new byte[]{}), url);
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity2(), AdClickActivity.class);
            
            getActivity2().startActivity(intent);
        } else {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Direct path: url is used as the ad code and type as the interaction type. No
                    // user id or task ids are included.
                    AdParams adParams = new AdParams.Builder()
                            .adCode(url)
                            .interactionType(type)
                            .build();
                    DismissibleAd dismissInterAd = AdManager2.getInstance().createDismissibleAd(adParams, getActivityOf(JsBridge.this));
                    if (dismissInterAd == null) {
                        return;
                    }
                    dismissInterAd.setListener(new DismissibleAd.DismissListener() {
                        @Override
                        public void onAdShow() {
                        }
                        
                        @Override
                        public void onAdClicked() {
                        }
                        
                        // A primary error creates one backup ad with the same params. Errors from
                        // the backup are ignored, so there is no further fallback.
                        @Override
                        public void onError(int i, String i1) {
                            DismissibleAd backupInterAd = AdManager2.getInstance().createBackupDismissibleAd(adParams, getActivityOf(JsBridge.this));
                            if (backupInterAd == null) return;
                            backupInterAd.setListener(new DismissibleAd.DismissListener() {
                                
                                @Override
                                public void onAdShow() {
                                }
                                
                                @Override
                                public void onAdClicked() {
                                }
                                
                                @Override
                                public void onError(int i, String i1) {
                                
                                }
                                
                                @Override
                                public void onDismiss() {
                                }
                            });
                        }
                        
                        @Override
                        public void onDismiss() {
                        
                        }
                    });
                    
                }
            });
        }
        
        
    }
    
    /**
     * 打开Captcha对话框
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        // The captcha result comes back through the lambda and is forwarded to onCaptchaResult.
        CaptchaActivity.launch(getActivity2(), (success, token) -> {
            onCaptchaResult(success, token);
        });
    }
    
    /**
     * 处理CaptchaActivity回调
     *
     * @param success 是否成功
     * @param token   token
     */
    private void onCaptchaResult(boolean success, String token) {
        // Unlike the other host calls in this class, this one checks that the weakly held host is
        // still present before using it.
        if (callbackRef != null) {
            ActivityHost callback = callbackRef.get();
            if (callback != null) {
                callback.updateState(success, token);
            }
        }
    }
    
    /**
     * 获取状态栏高度
     *
     * @return
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        // Returns the status bar height when the status bar is showing, and the navigation bar
        // height otherwise.
        if (WindowStatusBarHelper.getInstance().isShowing(getActivity2().getWindow())) {
            return WindowStatusBarHelper.getInstance().getHeight(getActivity2().getWindow());
        }
        return WindowStatusBarHelper.getInstance().getNavigationHeight(getActivity2().getWindow());
    }
    
    @JavascriptInterface
    public void onQfqReady() {
        // Forwards to the host's finishHost.
        if (callbackRef != null) {
            callbackRef.get().finishHost();
        }
        
    }
    
    /**
     * 打开弹窗页面
     *
     * @param url
     * @param extra
     */
    @JavascriptInterface
    public void openExpPopDialog(String url, String extra) {
        // extra is parsed into a CacheInfo, with url stored as fromUrl, and passed to
        // PopupAdActivity. Invalid or null JSON, or any other exception, is swallowed and no popup
        // opens.
        JSONObject object = null;
        try {
            object = new JSONObject(extra);
            CacheInfo info = new CacheInfo();
            info.jsonToObject(object);
            info.fromUrl = url;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), info);
            intent.setClass(getActivity2(), PopupAdActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {
        }
        
        
    }
    
    /**
     * Gets activity of.
     *
     * @param bridge the bridge
     * @return the activity of
     */
    public static Activity getActivityOf(JsBridge bridge) {
        // Static accessor used by the anonymous classes that need the current activity.
        return bridge.getActivity2();
    }
    
    /**
     * Gets fragment of.
     *
     * @param bridge the bridge
     * @return the fragment of
     */
    public static WebFragment getFragmentOf(JsBridge bridge) {
        // Static accessor used by the install and reload callbacks to find the current fragment.
        return bridge.getWebFragment();
    }
    
    /**
     * Gets web fragment.
     *
     * @return the web fragment
     */
    private WebFragment getWebFragment() {
        // A host that is itself a WebFragment takes precedence. Otherwise fragmentRef is used, and
        // the result is null when neither is set.
        if (callbackRef != null) {
            if(callbackRef.get() instanceof WebFragment) {
                return (WebFragment) callbackRef.get();
            }
        }
        return fragmentRef != null ? fragmentRef.get() : null;
    }
    
    /**
     * Set web fragment.
     *
     * @param fragment the fragment
     */
    public void setWebFragment(WebFragment fragment) {
        // Replaces any earlier reference. It has no effect while the host itself is a WebFragment,
        // since getWebFragment checks the host first.
        this.fragmentRef = new WeakReference<>(fragment);
    }
    
    /**
     * Gets callback ref.
     *
     * @param bridge the bridge
     * @return the callback ref
     */
    public static WeakReference getCallbackRef(JsBridge bridge) {
        // Returns the raw weak reference, so callers must call get() and handle a cleared
        // referent.
        return bridge.callbackRef;
    }
    
    /**
     * Gets fragment ref.
     *
     * @param bridge the bridge
     * @return the fragment ref
     */
    public static WeakReference getFragmentRef(JsBridge bridge) {
        // Null until setWebFragment has been called.
        return bridge.fragmentRef;
    }
    
    /**
     * 上报一次调用
     *
     * @param data 含 actionId/taskId/code 的 JSON
     */
    public void reportCall(String data, String methodName, String paramValue, int ret) {
        // data must be a JSON string. actionId, taskId and code are read with optString, so a
        // missing key becomes an empty string. ret maps to the return value: negative gives "", 0
        // gives one decoded string, and positive gives another. Example: reinstallApk passes -1,
        // so its report has an empty return value. Parse or reporting failures are only logged.
        try {
            JSONObject jsonObject = new JSONObject(data);
            ReportBuilder.create()
                    .actionId(jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decrypt(new byte[]{},
                            new byte[]{})))
                    .taskId(jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    .code(jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(ret >= 0 ? (ret > 0 ? StringDecoder.decrypt(new byte[]{},
                            new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{})) : "")
                    .report();
            
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
