/*
 * Serves as the abstract base for the app's host screen. It keeps the content hidden at creation,
 * preloads ads, and reveals a PagerView once the onMessage or onStatusChanged callbacks arrive.
 * After the page is shown and has pages, a one-time display statistic is sent. From then on, each
 * resume arms a one-minute timer that asks AppSession for an ad with REQUEST_CODE. That result
 * returns through onActivityResult, which opens VideoRewardActivity, plays a reward video two
 * seconds later and then asks the server to grant the reward. A separate loop fetches an app list,
 * drops installed apps and offers at most one per round while the app process is in the
 * foreground.
 */
package app.client.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import telbelia.aswjjoshnc6.hdmu9.checkin.CheckInActivity;
import telbelia.aswjjoshnc6.hdmu9.checkin.VideoRewardActivity;
import app.sdk.core.ad.AdDispatcher;
import com.rewards.sdk.dialog.ApiRequester;
import app.client.main.launch.PreloadHelper;
import sdk.client.core.splash.ui.SplashActivity;
import app.sdk.core.manager.SdkInitManager;
import app.core.data.bean.AdConfig2;
import telbelia.aswjjoshnc6.hdmu9.twufrtbqb6.PagerView;
import app.sdk.common.http.HttpRequest;
import app.rewards.net.model.CheckinConfig;
import telbelia.common.data.download.entity.DownloadRecord;
import telbelia.common.data.download.entity.ReminderQueue;

import app.util.AppInfoHelper;
import app.util.FeatureGate;
import app.util.FileShare;
import app.util.PageLauncher;
import app.util.PromptManager;
import app.util.ToastUtil;
import utils.WindowFlagHelper;

import app.util2.ReceiverRegistrar2;

import app.ads.AdManager2;

import app.checkin2.AppConfig;
import app.checkin2.AppSession;

import app.permission.ResultListener;

import analytics.bridge.AdHelper;

import core.IdentifyManager;
import app.build.StringDecoder;

import platform.SdkLogger;

import ads.config.model.AdParams;

import ads.AdRequestConfig;
import ads.Metrics;
import ads.RewardDialogBuilder;
import ads.VideoShowListener;

import ad.bridge.ResultCallback;

import login.LoginManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 页面抽象基类
 * <p>
 * 子类需提供 getLayoutId() 返回具体布局
 */
public abstract class AdSplashActivity extends FragmentActivity implements ResultListener {

    /**
     * Request code that onTimeout passes to AppSession.requestAd; onActivityResult ignores any
     * result that carries a different code.
     */
    public static final int REQUEST_CODE = 70;

    private static final String TAG = AdSplashActivity.class.getSimpleName();

    // -------- 定时请求 --------
    // 本次计时的开始时间，为 0 时表示未开始计时
    public long startTime;
    // 已累计的计时时长
    private long accumulatedTime;

    // -------- 页面容器 --------
    public PagerView pagerView;

    // -------- 页面生命周期 --------
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True until the first onResume completes, so the preload retry in onResume only runs on later
     * resumes.
     */
    public boolean firstResume = true;
    /**
     * Set once by sendFirstShowStats; it keeps that statistic to one send and gates the timer, ad
     * timer and preload work in onResume.
     */
    public boolean statisticsSent;
    /**
     * Set by onStatusChanged; until then sendFirstShowStats does nothing.
     */
    private boolean pageLoaded;
    /**
     * Weak self-reference created in onCreate and used as the Context or Activity for SDK calls;
     * it stays null when onCreate returned early because the activity was not the task root.
     */
    public WeakReference<AdSplashActivity> activityRef;
    /**
     * Created lazily by scheduleTimeout and then reused, so cancelTimeout can remove the same
     * instance it posted.
     */
    private Runnable timeoutRunnable;
    /**
     * Runnable of the app-list loop, created on the first non-empty fetch; onDestroy removes it
     * from mainHandler.
     */
    private Runnable retryRunnable;

    // -------- 回调状态 --------
    // 页面是否已由 onMessage 回调展示
    private boolean fromCallback;
    /**
     * Time of the last back press that showed the toast; a second press within 1000 ms sends the
     * task to the back.
     */
    private long lastBackPressTime;

    // -------- Tab --------
    private int tabClickCount = 0;

    // -------- 其他状态 --------
    private ViewGroup contentContainer;
    /**
     * Registered in initViews and unregistered in onDestroy; it stays null when onCreate returned
     * early.
     */
    private FinishBroadcast finishReceiver;
    /**
     * Updated by the WindowFlagHelper callback from onStatusChanged; while it is false and
     * isFullScreen() is true, onWindowAttributesChanged forces FLAG_SECURE.
     */
    private boolean fullScreenEnabled = true;
    /**
     * When false, onResume does not re-arm the timeout; it changes only through setAutoTimeout.
     */
    private boolean autoTimeoutEnabled = true;
    /**
     * Apps still waiting to be offered, filled by fetchAppList and drained by loadAppsWithDelay;
     * null until the first non-empty fetch.
     */
    private List<DownloadRecord> appList;

    /**
     * 获取布局资源 ID
     */
    public abstract int getLayoutId();

    /**
     * Hook that onTabClicked calls each time the click counter reaches the configured interval; it
     * is empty by default.
     */
    public void onTabLimitReached() {}

    // ==================== 配置项 ====================

    public boolean isFullScreen() {
        // Default true: enables the WindowFlagHelper setup in onStatusChanged and the FLAG_SECURE
        // check in onWindowAttributesChanged.
        return true;
    }

    /**
     * Read by onStatusChanged to decide whether to show an interstitial after the page is
     * revealed.
     */
    public boolean needsInterstitial() {
        return false;
    }

    /**
     * When true, onStatusChanged starts the app-list fetch loop.
     */
    public boolean needsFullScreenAd() {
        return false;
    }

    /**
     * When true, showPage hands the activity to AppSession.showStatsPage.
     */
    public boolean isStatsEnabled() {
        return true;
    }

    /**
     * When true, onResume resumes the AppSession ad timer, but only after the first-show statistic
     * has been sent.
     */
    public boolean isAdEnabled() {
        return true;
    }

    /**
     * When true, onResume asks AppSession to preload the next item, under the same first-show
     * condition.
     */
    public boolean isPreloadEnabled() {
        return false;
    }

    // ==================== 生命周期 ====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the root of its task proceeds. A second instance launched on top finishes at once,
        // leaving activityRef, the views and the receiver unset.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Must be set before initViews, because preloadAd and registerFinishReceiver read it.
        activityRef = new WeakReference<>(this);
        initViews(savedInstanceState);
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        ViewGroup content = findViewById(android.R.id.content);
        // 如果根节点有子布局，则以其作为内容容器
        if (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            if (child instanceof ViewGroup) {
                contentContainer = (ViewGroup) child;
            }
        }
        // If the layout's root child is missing or is not a ViewGroup, android.R.id.content itself
        // becomes the container.
        if (contentContainer == null) {
            contentContainer = content;
        }

        // 注册 SDK 结果回调，出错时上报统计
        SdkInitManager.getInstance().addResultListener(new ResultCallback() {
            @Override
            public void onResult(boolean success) {
            }

            @Override
            public void onError(String error) {
                // Success results are ignored; only a non-empty error string produces a statistic
                // event, which carries the error text.
                if (!StringUtils.isEmpty(error)) {
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), error).send();
                }
            }
        });
        // 预加载广告
        preloadAd();

        // 初始隐藏内容容器，等待回调后显示
        contentContainer.setVisibility(View.INVISIBLE);
        // 注册广播接收器
        registerFinishReceiver();
    }

    /**
     * 显示页面
     */
    public void showPage() {
        // showPage can run from onMessage and again from onStatusChanged. initPager removes
        // PagerView children before adding a new one.
        initPager();

        // 设置内容可见
        contentContainer.setVisibility(View.VISIBLE);
        // Posted to the container so that the window background is cleared on a later main-thread
        // pass, after the visibility change has been queued.
        contentContainer.post(() -> clearWindowBackground());

        // 如果启用统计，处理首次展示统计
        if (isStatsEnabled()) {
            AppSession.getInstance().showStatsPage(activityRef.get());
        }

        LoginManager.getInstance().checkLogin(activityRef.get(), false);
    }

    // ==================== 页面初始化 ====================

    /**
     * 初始化 ViewPager
     */
    private void initPager() {
        // A new PagerView is created on every call; getCurrentModule, selectPageByName and
        // navigateToTab all read this field.
        this.pagerView = new PagerView(activityRef.get());
        int count = contentContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View v = contentContainer.getChildAt(i);
                if (v instanceof PagerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        // Match-parent in both directions so the pager fills the container.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        pagerView.setLayoutParams(layoutParams);
        contentContainer.addView(pagerView);

        // Registers another SDK result listener, an IdentifyManager bound to this activity, each
        // time the pager is built.
        SdkInitManager.getInstance().addResultListener(new IdentifyManager(this));
    }

    /**
     * 清除窗口背景色
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            // A transparent drawable replaces the window background, so it no longer draws behind
            // the now-visible content.
            ColorDrawable transparent = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(transparent);
        }
    }

    /**
     * 页面可见时注册监听并发送首次展示统计
     */
    private void handlePageVisible(boolean visible) {
        // Only the change to visible is handled; hiding does nothing.
        if (visible) {
            AppSession.getInstance().attach(this);
            registerPageListener();
            sendFirstShowStats();
        }
    }

    /**
     * 页面可见性变化
     */
    public void setPageVisible(boolean visible) {
        handlePageVisible(visible);
    }

    /**
     * 注册页面监听器
     */
    public void registerPageListener() {
        // Passes this activity, a ResultListener, to the pager. pagerView must already exist, so
        // this works only after showPage has run.
        pagerView.setPageListener(this);
    }

    // ==================== 统计逻辑 ====================

    /**
     * 发送首次展示统计
     */
    public void sendFirstShowStats() {
        // Requires onStatusChanged to have set pageLoaded first. Setting statisticsSent makes the
        // event fire at most once per instance and also unlocks the timer work in onResume.
        if (pageLoaded && !statisticsSent) {
            statisticsSent = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        }
    }

    // ==================== 奖励 ====================

    /**
     * 上报奖励
     */
    public void reportReward(float reward, String previewTime) {
        // The reward dialog is built with three buttons.
        int buttonCount = 3;
        // The description formats the reward float with Locale.ENGLISH, so the decimal separator
        // does not follow the device locale. The response callback fires closeEvent regardless of
        // what the response contains.
        ApiRequester.sendRequest(activityRef.get(), new RewardDialogBuilder()
                                .setAdType(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setButtonCount(buttonCount)
                                .setDescription(String.format(Locale.ENGLISH,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        reward))
                                .setTarget(previewTime)
                                .setCancelable(true),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        response -> {
                            AppSession.getInstance().closeEvent.setValue(true);
                        }
                );

        // This MMKV flag is written as soon as the dialog request is sent, not when it completes.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 请求服务端发放奖励
     */
    public void requestReward(float reward, String previewTime) {
        // Reached after a successful reward video, or directly for new users when config disables
        // video. On success it reports the granted amount and then shows the reward dialog.
        HttpRequest.newSync()
                .setBaseUrl(AppConfig.getBaseUrl())
                .setPath(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // If the amount field is missing or is not an int, the JSONException is
                        // printed and 0 is reported.
                        int amount = 0;
                        try {
                            amount = response.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), amount)
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        QfqPreferencesUtil.getBoolean(activityRef.get(),
                                                StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .send();
                        // The dialog shows the locally passed reward, not the amount returned by
                        // the server.
                        reportReward(reward, previewTime);
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    }

                    @Override
                    public void onError(int errcode, String errmsg, String response) {
                        super.onError(errcode, errmsg, response);
                        // On error the reward flow is closed through closeEvent, and no dialog is
                        // shown.
                        AppSession.getInstance().closeEvent.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        // Clearing startTime on every finish gives the next scheduleTimeout a zero
                        // delay, and stops onResume from refreshing startTime until onTimeout sets
                        // it again.
                        startTime = 0;
                    }

                });
    }

    // ==================== 广告 ====================

    /**
     * 预加载广告
     */
    public void preloadAd() {
        // Runs both the instance preload and the static preload with the same weak reference.
        PreloadHelper.getInstance().preload(activityRef.get());

        PreloadHelper.preloadStatic(activityRef.get());
    }

    /**
     * 请求广告
     */
    public void sendAdRequest(String platform, String adId) {
        // isRewardEnabled returns false in this class, so this method returns at once unless a
        // subclass overrides it.
        if (TextUtils.isEmpty(platform) || !isRewardEnabled()) {
            return;
        }
        // The second parameter formats the platform and the ad id; a null or empty ad id is
        // replaced by an empty string. The callback overrides nothing, so the response is ignored
        // here.
        HttpRequest.createSync(AppConfig.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                TextUtils.isEmpty(platform) ? "" : platform, TextUtils.isEmpty(adId) ? "" : adId))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                });
    }

    /**
     * Default false, which disables sendAdRequest.
     */
    public boolean isRewardEnabled() {
        return false;
    }

    /**
     * 定时回调：请求广告并重新开始计时
     */
    private void onTimeout() {
        // activityRef is null only when onCreate returned early.
        if (activityRef == null) {
            return;
        }
        // The outcome of this ad request comes back to onActivityResult under REQUEST_CODE.
        AppSession.getInstance().requestAd(activityRef.get(),
                REQUEST_CODE);

        // Restarts the cycle. With accumulatedTime at 0 and startTime set, the next
        // scheduleTimeout waits a full 60000 ms.
        accumulatedTime = 0;
        startTime = System.currentTimeMillis();
        scheduleTimeout();
    }

    // ==================== 页面生命周期 ====================

    @Override
    public void onResume() {
        super.onResume();

        // 如果不是第一次进入，内容未显示时重新预加载
        if (!firstResume) {
            // On later resumes, if the content is still hidden (no callback yet) and
            // SplashActivity is not active, the ads are preloaded again.
            if (contentContainer != null && contentContainer.getVisibility() != View.VISIBLE) {
                if (!SplashActivity.sActive) {
                    preloadAd();
                }
            }
        }
        firstResume = false;
        // 继续计时：暂停前的时长已计入 accumulatedTime
        if (startTime != 0) {
            // Restarts the running interval; time before the pause was already added to
            // accumulatedTime in onPause. For example, 20000 ms run before a pause gives
            // accumulatedTime 20000, so the re-armed timeout waits 40000 ms.
            startTime = System.currentTimeMillis();
        }

        // The timeout, the ad timer and the preload start only after the first-show statistic has
        // been sent.
        if (statisticsSent) {
            if (autoTimeoutEnabled) {
                scheduleTimeout();
            }

            if (isAdEnabled()) {
                AppSession.getInstance().resumeTimer();
            }

            if (isPreloadEnabled()) {
                AppSession.getInstance().preloadNext();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 取消超时调度
        cancelTimeout();
        // Adds the time run since the last start or resume; onResume resets startTime afterwards
        // so that stretch is not counted twice.
        accumulatedTime += System.currentTimeMillis() - startTime;
    }

    private void cancelTimeout() {
        if (timeoutRunnable != null) {
            mainHandler.removeCallbacks(timeoutRunnable);
        }
    }

    private void scheduleTimeout() {
        // Cancelling first keeps at most one timeout pending in mainHandler.
        cancelTimeout();
        if (timeoutRunnable == null) {
            timeoutRunnable = this::onTimeout;
        }
        // 计算剩余延迟：如果有记录的开始时间，则扣除已计时的时间
        long delay = startTime != 0 ? Math.max(0, 60 * 1000 - accumulatedTime) : 0;
        // Delay examples: startTime set and accumulatedTime 45000 gives 15000 ms; accumulatedTime
        // 70000 is clamped to 0 by max; startTime 0 fires immediately.
        mainHandler.postDelayed(timeoutRunnable, delay);
    }

    @Override
    public void onDestroy() {
        // The timeout itself is already cancelled by onPause, which runs before onDestroy. Here
        // the receiver and the app-list loop are removed.
        unregisterFinishReceiver();
        if (retryRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(retryRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // 未被允许时补上 FLAG_SECURE
        if (isFullScreen() && !fullScreenEnabled) {
            // When full screen is requested but the helper reported it as not enabled, FLAG_SECURE
            // is added to the params. The window content is then excluded from screenshots and
            // from non-secure displays.
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    // ==================== SDK 初始化 ====================

    /**
     * 初始化 SDK
     */
    private void initSdk() {
        // Posted 200 ms after onStatusChanged.
        SdkInitManager.getInstance().reportWeChatBind(getApplicationContext());
    }

    // ==================== 事件回调 ====================

    /**
     * Tab 选中回调
     *
     * @param position 选中的 tab 位置
     */
    private void onTabSelected(int position) {
        // Tab selections reported by the pager are handled as page changes.
        onPageChanged(position);
    }

    // ==================== Tab 点击拦截 ====================

    /**
     * Tab 点击拦截回调
     * <p>
     * 当 tabClickInterval > 0 且点击次数达到 interval 时触发
     *
     */
    private void onTabClicked(AdConfig2 config) {
        if (config == null) {
            return;
        }

        int interval = config.getTabClickInterval();
        if (interval <= 0) {
            return;
        }

        // Example: with interval 3, the third click calls onTabLimitReached and resets the count
        // to 0. An interval of 0 or below disables counting.
        tabClickCount++;
        if (tabClickCount >= interval) {
            tabClickCount = 0;
            onTabLimitReached();
        }
    }

    /**
     * 页面切换回调
     *
     * @param position 切换到的 page 位置
     */
    public void onPageChanged(int position) {
        // Hides the soft keyboard on every page change. When FeatureGate is enabled, it also
        // registers an SdkLogger listener that forwards to onTabClicked, and it does so again on
        // each change.
        KeyboardUtils.hideSoftInput(activityRef.get());
        if (FeatureGate.isEnabled()) {
            SdkLogger.addTabClickListener(value -> onTabClicked(value));
        }
    }

    /**
     * 注册广播接收器
     */
    private void registerFinishReceiver() {
        // Builds the filter for the receiver; FinishBroadcast only acts on intents whose action
        // equals its ACTION_FINISH.
        String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        IntentFilter filter = new IntentFilter(action);
        finishReceiver = new FinishBroadcast(activityRef.get());
        ReceiverRegistrar2.registerReceiver(activityRef.get(), finishReceiver, filter, false);
    }

    /**
     * 取消注册广播接收器
     */
    private void unregisterFinishReceiver() {
        if (finishReceiver != null) {
            // Skipped when onCreate returned early and no receiver was registered.
            unregisterReceiver(finishReceiver);
        }
    }

    /**
     * 获取当前页面对应的模块
     */
    public IQfqModule getCurrentModule() {
        // Null before showPage has created the pager.
        if (pagerView != null) {
            return pagerView.getModule(pagerView.getCurPageIndex());
        }

        return null;
    }


    // ==================== 工具方法 ====================

    /**
     * 根据名称选择页面
     *
     * @param pageName 页面名称
     * @return 是否选择成功
     */
    public boolean selectPageByName(String pageName, String moduleId) {
        // Returns false before showPage runs or when the pager has no pages.
        if (pagerView == null || pagerView.getPageSize() == 0) {
            return false;
        }
        // -1 means no page has that name.
        int index = pagerView.indexOfPage(pageName);
        if (index != -1) {
            pagerView.setCurPage(index);
            return true;
        }
        return false;
    }

    /**
     * 导航到指定 Tab
     *
     * @param tabName Tab 名称
     * @return 是否跳转成功
     */
    public boolean navigateToTab(String tabName) {

        // 2. 页面跳转
        if (pagerView != null) {

            // Switches pages only for a valid index that differs from the current one. If the tab
            // is already current, control falls through to the Activity path.
            int index = pagerView.indexOfTab(tabName);
            if (index >= 0 && index < pagerView.getPageSize()) {
                if (index != pagerView.getCurPageIndex()) {
                    pagerView.setCurPage(index);
                    return true;
                }

            }
        }

        // Fallback path: each recognised tab name fills a config whose message is the host plus a
        // path. The config is opened only when that message is non-empty.
        settings2.AppConfig manhuaConfig = new settings2.AppConfig();
        // 3. 跳转至 Activity

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tabName)) {
            manhuaConfig.setUrlPrimary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setMessage(AppConfig.getHost() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setVisible(false);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tabName)) {
            manhuaConfig.setUrlPrimary(StringDecoder.decode(new byte[]{}, new byte[]{}))

                    .setMessage(AppConfig.getHost() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setVisible(false);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tabName)) {
            manhuaConfig.setMessage(AppConfig.getHost() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setVisible(false);
        }
        // An unrecognised tab name leaves the message empty, so the method returns false.
        if (!TextUtils.isEmpty(manhuaConfig.getMessage())) {
            PageLauncher.openConfigured(activityRef.get(), manhuaConfig);
            return true;
        }

        return false;
    }

    // ==================== 全屏设置 ====================

    private void setFullScreenEnabled(boolean enabled) {
        // Target of the WindowFlagHelper callback; onWindowAttributesChanged reads the stored
        // value.
        this.fullScreenEnabled = enabled;
    }

    /**
     * 播放激励视频
     */
    private void showVideoAd(float reward, String previewTime) {
        // 3. 获取广告配置
        CheckinConfig config = AppSession.getInstance().getConfigLiveData().getValue();
        // 4. 判断是否显示全屏广告
        boolean isFullScreen;
        // When config flags new users to skip video, the reward is requested directly and no ad is
        // shown.
        if (config != null && config.isNoVideo4NewCommer()) {
            requestReward(reward, previewTime);
            return;
        }
        // A null config means the non-fullscreen slot, in portrait.
        isFullScreen = config != null && config.isShowFullScreenVideo();

        // 5. 构建广告配置并播放视频
        AdRequestConfig adConfig = new AdRequestConfig()
                .setSlotId(isFullScreen ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setLandscape(isFullScreen)
                .setEnabled(false);

        // videoId is remembered from onVideoShow so that onResponse can pass it to sendAdRequest.
        AdDispatcher.showRewardVideoDirect(activityRef.get(), adConfig, new VideoShowListener() {
            private String videoId;
            @Override
            public void onVideoShow(String uiId) {
                this.videoId = uiId;
                PromptManager.showByKey(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoSkip() {
                // On skip, the listener registers itself with Metrics; no reward or close happens
                // here.
                Metrics.register(this);
            }

            @Override
            public void onResponse(boolean success, String adType) {
                // 播放成功，请求奖励
                if (success) {
                    // Playback success leads to the server reward request, and failure closes the
                    // flow through closeEvent.
                    requestReward(reward, previewTime);
                } else {
                    // 播放失败，关闭
                    AppSession.getInstance().closeEvent.setValue(true);
                }
                // Only in one SdkLogger mode is the ad type and video id reported; sendAdRequest
                // is still gated by isRewardEnabled.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkLogger.getMode())) {
                    sendAdRequest(adType, this.videoId);
                }
            }
        });
    }

    // ==================== 结果回调 ====================

    @Override
    public void onMessage(String adType, String adId, String msg) {

        // 标记页面已由此回调展示
        fromCallback = true;
        // The same mode check gates reporting here; showPage then runs whether or not the report
        // is sent.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkLogger.getMode())) {
            sendAdRequest(adId, msg);
        }
        showPage();
    }

    @Override
    public void onStatusChanged(int state) {
        // If onMessage already showed the page, a second showPage is avoided. The flag is then
        // reset, so the next onStatusChanged shows the page again unless onMessage comes first.
        if (!fromCallback) {
            // 未经 onMessage 展示时，在此展示页面
            showPage();
        }
        fromCallback = false;

        // Must be set before sendFirstShowStats runs, or that call does nothing.
        pageLoaded = true;
        if (pagerView != null) {
            if (pagerView.getPageSize() > 0) {
                sendFirstShowStats();
            }
            // Tab selections are routed to onTabSelected and on to onPageChanged.
            pagerView.setOnTabSelectedListener(this::onTabSelected);
        }

        // 拉取应用列表
        if (needsFullScreenAd()) {
            fetchAppList();
        }
        // 延迟初始化 SDK
        mainHandler.postDelayed(this::initSdk, 200L);

        // 根据配置判断是否显示插屏广告
        if (needsInterstitial()) {
            showInterstitial();
        }

        // 配置窗口标志
        if (isFullScreen()) {
            // The helper reports whether full screen is allowed, and that value is stored in
            // fullScreenEnabled.
            WindowFlagHelper.configureFullScreen(getWindow().getAttributes(), enabled -> setFullScreenEnabled(enabled));

        }
    }

    /**
     * 开启自动定时
     */
    public void resumeAutoTimeout() {
        setAutoTimeout(true);
    }

    public void setAutoTimeout(boolean autoTimeout) {
        // Enabling re-arms the timeout immediately; disabling cancels the pending one.
        this.autoTimeoutEnabled = autoTimeout;
        if (autoTimeout) {
            scheduleTimeout();
        } else {
            cancelTimeout();
        }
    }

    public void showInterstitial() {
        AdManager2.getInstance()
                .showInterstitial(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 拉取应用列表
     */
    public void fetchAppList() {
        // Also stops the retry chains, since each retry calls back into this method.
        if (this.isDestroyed() || this.isFinishing()) {
            return;
        }
        HttpRequest.createAsync(null, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.ResponseCallback<ReminderQueue>(ReminderQueue.class) {

                    @Override
                    public void onSuccess(ReminderQueue obj) {
                        super.onSuccess(obj);
                        if (obj != null) {
                            List<DownloadRecord> apps = obj.list;
                            // A zero awakenSeconds defaults to 180, so the round interval becomes
                            // 180000 ms.
                            if (obj.awakenSeconds == 0) {
                                obj.awakenSeconds = 180;
                            }
                            int time = obj.awakenSeconds * 1000;
                            if (apps == null || apps.isEmpty()) {
                                // With nothing to offer and no list pending, the fetch is retried
                                // after the interval. If a list is still pending, the existing
                                // loop keeps running.
                                if (appList == null || appList.isEmpty()) {
                                    mainHandler.postDelayed(() -> retryFetchLater(), time);
                                }
                                return;
                            }

                            // Iterating backwards keeps index removal from skipping entries.
                            for (int i = apps.size() - 1; i >= 0; i--) {
                                DownloadRecord record = apps.get(i);
                                if (FileShare.isPackageInstalled(getApplicationContext(),
                                        record.Package)) {
                                    apps.remove(i);
                                }
                            }

                            if (apps.size() <= 0) {
                                if (appList == null || appList.isEmpty()) {
                                    mainHandler.postDelayed(() -> retryFetchLater(), time);
                                }
                                return;
                            }
                            if (appList == null) {
                                appList = new ArrayList<>();
                            }
                            // A successful fetch replaces the whole pending list.
                            appList.clear();
                            appList.addAll(apps);
                            // retryRunnable is created once and captures the interval of that
                            // first fetch. Later fetches reuse it, so that first interval stays in
                            // effect.
                            if (retryRunnable == null) {
                                retryRunnable = () -> loadAppsWithDelay(time);
                            }
                            mainHandler.postDelayed(retryRunnable, time);
                        }
                    }

                    private void loadAppsWithDelay(int interval) {
                        if (isDestroyed() || isFinishing()) {
                            return;
                        }
                        boolean managerContent = false;
                        // While the app process is in the background, the round is postponed
                        // without consuming the list.
                        if (!AppInfoHelper.isAppProcessForeground(getApplicationContext())) {
                            mainHandler.postDelayed(retryRunnable, interval);
                            return;
                        }

                        try {
                            Iterator<DownloadRecord> it = appList.iterator();
                            // 每轮最多处理一个未安装的应用，已处理的记录都会移出列表
                            while (it.hasNext() && !managerContent) {
                                DownloadRecord app = it.next();
                                if (!FileShare.isPackageInstalled(getApplicationContext(), app.Package)) {
                                    AdParams adParams = new AdParams();
                                    adParams.name = app.Name;
                                    adParams.fileAddress = app.File_Address;
                                    adParams.packageName = app.Package;
                                    // The app is offered through AdHelper, and the result is
                                    // returned to onAppDialogResult.
                                    AdHelper.requestAdWithCallback(activityRef.get(), adParams, this::onAppDialogResult);
                                    managerContent = true;
                                }
                                // Every visited record is removed, including apps found already
                                // installed.
                                it.remove();
                            }
                            // Example: when the list runs out without an offer, the app list is
                            // fetched again after the interval; otherwise the next round is
                            // scheduled.
                            if (!managerContent && appList.isEmpty()) {
                                mainHandler.postDelayed(() -> retryFetch(), interval);
                            } else {
                                mainHandler.postDelayed(retryRunnable, interval);
                            }
                        } catch (Exception e) {
                        }
                    }

                    private void retryFetch() {
                        fetchAppList();
                    }

                    private void retryFetchLater() {
                        fetchAppList();
                    }

                    private void onAppDialogResult(int state) {
                        // On RESULT_OK the pending delayed round is dropped and the next round
                        // runs immediately.
                        if (state == Activity.RESULT_OK) {
                            mainHandler.removeCallbacks(retryRunnable);
                            mainHandler.post(retryRunnable);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE with RESULT_OK and non-null data continue.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null) {
            return;
        }

        boolean skip = data.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // A skip extra closes the flow through closeEvent without any video.
        if (skip) {
            AppSession.getInstance().closeEvent.setValue(true);
            return;
        }

        // A missing reward extra defaults to 0, and previewTime may be null.
        float reward = data.getFloatExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String previewTime = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 延迟播放激励视频
        mainHandler.postDelayed(() -> showVideoAd(reward, previewTime), 2000);

        // 跳转视频奖励页面
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        // Opens without animation; the extra is formatted with Locale.ENGLISH from the reward and
        // previewTime.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        reward, previewTime));
        startActivity(intent);
        // The check-in prompt is shown immediately, while the video is still waiting on its 2000
        // ms delay.
        CheckInActivity.showCheckinPrompt(activityRef.get());
    }

    @Override
    public void onBackPressed() {
        // The first press shows a toast; a second press within 1000 ms moves the task to the back
        // instead of finishing the activity.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtil.showShort(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    // ================================================================

    public static class FinishBroadcast extends BroadcastReceiver {
        /**
         * Only intents with this action finish the activity.
         */
        public static final String ACTION_FINISH = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Weak, so the registered receiver does not keep the activity alive.
         */
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity act) {
            activityRef = new WeakReference<>(act);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (ACTION_FINISH.equals(action)) {
                // The activity may already be collected; if not, it finishes with the transition
                // animation disabled.
                Activity act = activityRef.get();
                if (act != null) {
                    act.finish();
                    act.overridePendingTransition(0, 0);
                }
            }
        }
    }

}
