/*
 * Runs a full-screen start screen that starts a login through SdkInitManager, animates a progress
 * bar while it waits, retries on timeout and then hands off to a splash ad flow. onCreate binds
 * the views, reads the launch source from the intent and calls checkAndStart, whose fetchSplash
 * registers a status listener and requests login. Results come back through setLoginState, which
 * moves to the UI thread; on success updateLoginState runs beginSplashLoad and then loadSplash.
 * The progress animator and the cancelled, splashShown, retryCount and retryRequested fields
 * together decide whether an ended animation retries, shows a load error or shows the completion
 * tip. Subclasses supply the orientation and the lifecycle callbacks.
 */
package sdk.client.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.client.main.AppResources;
import app.client.ui.splash.PrivacyActivity;
import app.client.ui.splash.SplashConfig;
import sdk.client.core.splash.SplashManager;
import app.sdk.core.manager.SdkInitManager;

import app.util.ActivityUtil;
import app.util.AppBootstrap;
import app.util.FeatureGate;
import app.util.ToastUtil;

import app.ads2.AppEnv;

import app.permission.ResultListener;

import analytics.bridge.AdHelper;

import ad.mediation.SplashAd;

import ad.bridge.AdConfig2;
import ad.bridge.ResultCallback;

import app.build.StringDecoder;

import identify.IdentifyRecord;

import auth.AdHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 应用开屏页基类，开发者需继承此类。
 */
public abstract class SplashActivity extends FragmentActivity {

    /**
     * 启动参数
     */
    public String launchSource;
    /**
     * 启动页面弱引用
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * 判断当前页是否激活
     */
    public static boolean sActive;
    /**
     * 开屏容器
     */
    public ViewGroup splashContainer;
    /**
     * 进度条容器
     */
    private View progressContainer;
    /**
     * 进度动画取消标志
     */
    private boolean cancelled;
    /**
     * 进度条动画实例
     */
    public ValueAnimator progressAnimator;
    /**
     * 进度视图
     */
    private ProgressBar progressBar;
    /**
     * 微信登录显示控件
     */
    private ImageView loginButton;
    /**
     * 应用名显示控件
     */
    private TextView appNameView;
    /**
     * 登录后开始加载开屏的标志
     */
    private boolean splashShown;
    /**
     * 状态监听
     */
    private ResultCallback statusListener;
    /**
     * 手动重试标志
     */
    private boolean retryRequested;
    /**
     * 状态提示控件
     */
    private TextView statusText;
    /**
     * 启动页加载
     */
    private SplashAd loader;
    /**
     * 失败重试计数
     */
    private int retryCount;

    public final String placeholder = StringDecoder.decode(new byte[]{},new byte[]{});


    /**
     * Starts with splashShown false, so an ending progress animation may trigger an automatic
     * retry until a successful login sets it in updateLoginState.
     */
    public SplashActivity() {
        markState(true);
        splashShown = false;
    }

    /**
     * 更新登录状态
     * @param loggedIn 是否已登录
     */
    private void updateLoginState(boolean loggedIn) {
        if (loggedIn) {
            // Set before loading, so any progress animation that ends afterwards skips the retry
            // branch in onAnimationEnd.
            splashShown = true;
            probeFloat(false);

            // With the default shouldRestart returning false, beginSplashLoad runs directly.
            // restartSplash also ends in beginSplashLoad unless a subclass overrides it, so both
            // paths load the splash.
            if (shouldRestart()) {
                restartSplash();
            } else {

                beginSplashLoad();
            }
            probeFloat(false);
            SdkInitManager.getInstance().reportWeChatBind(getApplicationContext());
        } else if (loginButton != null) {
            // When not logged in but the SDK state is active, progress stops and the login button
            // is offered again. The completion tip is only attempted when the init state is 3.
            if (SdkInitManager.getInstance().isStateActive()) {
                markState(true);
                stopProgress();
                if (3 == SdkInitManager.getInstance().getInitState()) {
                    // 完成
                    showCompleteTip();
                }
                loginButton.setVisibility(View.VISIBLE);
            } else {
                logTiming(0.225601630469917);
                // Otherwise the button stays hidden while login is still pending.
                loginButton.setVisibility(View.GONE);
            }
        }
        markState(true);
        // Subclasses are told the outcome on every call, including when loginButton is null and
        // nothing else happened.
        onSplashVisibilityChanged(loggedIn);
    }

    public abstract void onLoadFinished();

    /**
     * 隐私授权通过后回调
     */
    public abstract void onLoginSucceeded();

    /**
     * 是否重启启动页。
     * @return 是否重启
     */
    public boolean shouldRestart() {
        // The default keeps the normal load path; override it to route successful logins through
        // restartSplash.
        return false;
    }

    /**
     * 登录状态处理完成后回调
     * @param shown 登录状态
     */
    public abstract void onSplashVisibilityChanged(boolean shown);

    /**
     * 发送广播并结束Activity
     */
    private void finishWithResult() {
        // Broadcasts first and then finishes, so receivers are notified before the screen closes.
        // This runs when request 70 returns RESULT_CANCELED.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},new byte[]{}));
        sendBroadcast(intent);
        markState(false);
        SplashActivity.this.finish();
    }

    /**
     * 登录点击事件
     */
    private void onLoginClicked(boolean showPrivacyCheckBox, CheckBox cbPrivacy, View view) {
        // State 2 is set further down when a login begins, so this guard ignores taps while one is
        // in flight.
        if (SdkInitManager.getInstance().getInitState() == 2) {
            // 初始化中...
            logTiming(0.08577553659328596);
        } else {
            QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{})).params(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})).send();

            // When the privacy checkbox is shown and unchecked, only a toast and a statistic are
            // sent. The init state is left unchanged, so the user can tap again.
            if (showPrivacyCheckBox && cbPrivacy != null && !cbPrivacy.isChecked()) {
                markState(true);
                ToastUtil.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}));
                QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{})).params(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})).send();
            } else {
                markState(true);
                // Because state 2 is set before the checks below, the guard above ignores further
                // taps from here on, including after the early return, until the state is changed
                // elsewhere.
                SdkInitManager.getInstance().setInitState((byte) 2);
                // An empty resolved app id fails at once with a toast.
                if (TextUtils.isEmpty(SdkInitManager.getInstance().resolveWeChatAppId(getApplicationContext()))) {
                    SdkInitManager.getInstance().markFailed(StringDecoder.decode(new byte[]{},new byte[]{}));
                    logTiming(0.10334709453822288);

                    ToastUtil.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}));
                    QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{})).params(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})).send();
                } else {
                    markState(false);
                    // A null lookup for the resolved app id fails without a toast.
                    if (AdHolder.find(getApplicationContext(), SdkInitManager.getInstance().resolveWeChatAppId(getApplicationContext())) == null) {
                        SdkInitManager.getInstance().markFailed(StringDecoder.decode(new byte[]{},new byte[]{}));
                        QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{})).params(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})).send();
                    } else {
                        logTiming(0.5533053959163781);
                        // When the stored preference flag is true, a toast with the qfq_logout
                        // string is shown and the click ends before the login button is hidden.
                        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}), false)) {
                            ToastUtil.showShort(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
                            QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{})).params(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})).send();
                            return;
                        }
                        logTiming(0.30447608878707266);
                        // Clearing the view animation first stops it before the button is hidden.
                        // AdHolder.logout is then called with the same resolved app id.
                        loginButton.clearAnimation();
                        loginButton.invalidate();
                        loginButton.setVisibility(View.GONE);
                        AdHolder.logout(getApplicationContext(), SdkInitManager.getInstance().resolveWeChatAppId(getApplicationContext()));

                        probeFloat(false);
                        // Keeping an animator that is already running avoids restarting the bar
                        // from 1 when fetchSplash has already started it.
                        if (this.progressAnimator == null || !this.progressAnimator.isRunning()) {
                            startProgress();
                        }
                    }
                }
            }
        }
    }


    /**
     * 进度条动画更新
     */
    private void onProgressUpdate(SplashConfig splashConfig, ValueAnimator animation) {
        String tip;
        // The animator yields ints from 1 to 99, so the bar only reaches 100 when showCompleteTip
        // sets it.
        int progress = (int) animation.getAnimatedValue();

        markState(true);
        progressBar.setProgress(progress);
        // Once the SDK state is active, a fixed template is formatted with only the progress
        // value.
        if (SdkInitManager.getInstance().isStateActive()) {
            // 完成
            tip = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), progress);
        } else {
            probeFloat(true);

            // After an automatic retry, the reload template takes two arguments, the retry count
            // and then the progress. For example, retry 1 at 40 gives format(template, 1, 40). An
            // empty config template falls back to the built-in one.
            if (retryCount > 0) {
                // 重试
                String tmp = StringDecoder.decode(new byte[]{},new byte[]{});
                try {
                    tip = String.format(Locale.getDefault(), TextUtils.isEmpty(splashConfig.getReloadSplashTips()) ? tmp : splashConfig.getReloadSplashTips(), retryCount, progress);
                } catch (Exception e) {
                    tip = String.format(Locale.getDefault(), tmp, retryCount, progress);
                    markState(false);
                    statusText.setText(tip);
                    return;
                }
                probeFloat(true);
                markState(false);
                statusText.setText(tip);
                return;
            }

            // 第一次
            String tmp = StringDecoder.decode(new byte[]{},new byte[]{});
            try {
                logTiming(0.7241838436610909);
                // The first attempt uses the load template with only the progress value, with the
                // same fallback for an empty or failing template.
                tip = String.format(Locale.getDefault(), TextUtils.isEmpty(splashConfig.getLoadSplashTips()) ? tmp : splashConfig.getLoadSplashTips(), progress);
            } catch (Exception e) {
                tip = String.format(Locale.getDefault(), tmp, progress);
            }
        }

        markState(false);
        statusText.setText(tip);
    }

    /**
     * Does nothing unless the init state is 3.
     */
    private void showCompleteTip() {
        if (SdkInitManager.getInstance().getInitState() != 3) {
            logTiming(0.03161233629327631);
        } else {
            // Cancelling fires the listener's onAnimationCancel and onAnimationEnd. If the state
            // is active, the end handler calls this method again, and that nested call skips the
            // cancel because the animator has stopped running.
            if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
                this.progressAnimator.cancel();
            }

            // 完成
            markState(false);
            // The bar is forced to 100 because the animator stops at 99.
            progressBar.setProgress(100);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
            progressContainer.setVisibility(View.VISIBLE);
            logTiming(0.08336985695165011);
        }
    }

    private void showLoadError() {
        StringDecoder.decode(new byte[]{},new byte[]{});
        markState(true);
        // Cancelling sets cancelled through the animator listener, so the ending animation
        // schedules no further retry.
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {
            this.progressAnimator.cancel();
        }
        String tip = SplashManager.getInstance().getSplashConfig().getLoadSplashErrorTips();
        markState(true);
        // Empty configured error text falls back to getDefaultTip, which subclasses may override.
        tip = TextUtils.isEmpty(tip) ? getDefaultTip() : tip;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tip);
        markState(true);
        // The progress area becomes the retry target, and onRetryClicked removes this listener
        // again on the first tap.
        progressContainer.setOnClickListener((view) -> {
            onRetryClicked(view);
        });
    }

    public int getLayoutId() {
        // Subclasses may return their own layout, but bindViews and initLoginButton still look up
        // the same view ids in it.
        return AppResources.layout.activity_qfq_splash;
    }

    /**
     * onCreate passes this value to setRequestedOrientation.
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * 禁止返回
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityUtil.adjust(this);
        probeFloat(false);

        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        // sActive is static, so it reflects whichever instance was created or destroyed last.
        sActive = true;
        // The platform requires requestWindowFeature to be called before content is set, so this
        // stays ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        probeFloat(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        // loadSplash, checkAndStart and the splash listeners pass this weak reference on to other
        // components.
        activityRef = new WeakReference<>(this);
        // bindViews must run before checkAndStart, because fetchSplash may start the animator,
        // which touches progressContainer, progressBar and statusText.
        bindViews();

        probeFloat(false);
        launchSource = (getIntent() != null) ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{})) : null;
        // An absent intent or an empty extra is replaced by a StringDecoder default before
        // anything compares launchSource.
        launchSource = TextUtils.isEmpty(launchSource) ? StringDecoder.decode(new byte[]{},new byte[]{}) : launchSource;
        // The simple loader is created here so that loadSplash can attach its listener later.
        loader = new SplashAd();

        markState(true);
        checkAndStart();
    }

    @Override
    public void onDestroy() {
        // stopProgress cancels the animator, which sets cancelled, so the end handler skips the
        // retry branch once the screen is going away.
        sActive = false;
        stopProgress();
        super.onDestroy();
        markState(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, and leaving onBackPressed empty, means the back key never
        // closes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            markState(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 重新开始加载启动页
     */
    public void restartSplash() {
        // Shares the normal load path; a subclass can override it to change what happens when
        // shouldRestart returns true.
        beginSplashLoad();
    }

    /**
     * 开始登录并获取启动页
     */
    public void fetchSplash(boolean visible) {
        StringDecoder.decode(new byte[]{},new byte[]{});
        markState(false);
        // One launch source value shows the progress bar; any other briefly shows the user text
        // instead.
        if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(launchSource)) {
            startProgress();
        } else {
            markState(true);
            showUserName();
        }

        // The status listener is created and registered once per activity, so repeated fetches and
        // retries add no duplicates.
        if (statusListener == null) {
            statusListener = new IdentifyRecord(this);
            logTiming(0.8499409232415777);
            SdkInitManager.getInstance().addResultListener(statusListener);
        }

        // On a first attempt, login starts only if the SDK state is not already active. A manual
        // retry (retryRequested) or an automatic one (retryCount above 0) always starts login
        // again, and the manual flag is cleared so it applies once.
        if (!retryRequested && retryCount <= 0) {
            if (!SdkInitManager.getInstance().isStateActive()) {
                markState(true);
                SdkInitManager.getInstance().startLogin(this.getApplication());
            }
        } else {
            retryRequested = false;
            probeFloat(false);
            StringDecoder.decode(new byte[]{},new byte[]{});
            SdkInitManager.getInstance().startLogin(this.getApplication());
        }
        probeFloat(true);
        // onLoadFinished runs after login has been requested, not after it completes.
        onLoadFinished();
    }

    /**
     * 绑定视图
     */
    public void bindViews() {
        // The layout from getLayoutId must contain splash_container, because setTag is called on
        // it without a check.
        splashContainer = findViewById(AppResources.id.splash_container);
        splashContainer.setTag(StringDecoder.decode(new byte[]{},new byte[]{}));
        probeFloat(true);

        this.progressContainer = findViewById(AppResources.id.ll_progress_container);
        this.progressBar = (ProgressBar) findViewById(AppResources.id.pb_splash);
        this.statusText = (TextView) findViewById(AppResources.id.tv_status);
        markState(false);
        // initLoginButton runs before the config checks and may zero the padding of the top image
        // and the container.
        initLoginButton();

        SplashConfig splashConfig = SplashManager.getInstance().getSplashConfig();
        // Without a splash config, the icon, app name and top image keep the visibility set in the
        // layout.
        if (splashConfig != null) {

            logTiming(0.8659881732785913);
            this.appNameView = (TextView) findViewById(AppResources.id.tv_app_name);
            ImageView iconView = (ImageView) findViewById(AppResources.id.iv_icon);
            if (iconView != null) {
                iconView.setVisibility(splashConfig.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }
            logTiming(0.514410504983732);

            if (this.appNameView != null) {
                // INVISIBLE rather than GONE keeps the name's space in the layout.
                this.appNameView.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView topView = (ImageView) findViewById(AppResources.id.iv_splash_top);
            // 顶部图片与应用名共用同一个参数
            logTiming(0.7235765627122948);
            if (topView != null) {
                // The top image takes the opposite visibility of the app name; for example,
                // showing the name makes the top image invisible.
                topView.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
        logTiming(0.6507269749706235);
    }

    /**
     * 停止进度条
     */
    public void stopProgress() {
        // Cancelling fires onAnimationCancel, which sets cancelled so that onAnimationEnd does not
        // retry.
        if (this.progressAnimator != null && this.progressAnimator.isRunning()) {

            probeFloat(true);
            this.progressAnimator.cancel();
        }
        // The container is hidden even when no animator exists, so this depends on bindViews
        // having set progressContainer.
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * 加载启动页
     */
    public void loadSplash() {
        // SplashManager status changes end this screen with a fade. Messages stop the progress bar
        // and keep the screen open.
        SplashManager.getInstance().setResultListener(new ResultListener() {
            @Override
            public void onStatusChanged(int status) {
                showUserName();
                finish();
                recordStatus(0.8628568838603043, false, false);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onMessage(String type, String adId, String message) {
                stopProgress();
                recordStatus(0.5685165328404271, true, false);
                showUserName();
            }

            public static void recordStatus(double value, boolean first, boolean second) {
            }
        });

        logTiming(0.9531224801340161);
        loader.setListener(new SplashAd.SplashListener() {
            @Override
            public void onLaunch(boolean single) {

                StringDecoder.decode(new byte[]{},new byte[]{});
                String msg = StringDecoder.decode(new byte[]{},new byte[]{}) + single;
                traceFlag("", 0.81242394F, 0.75843334F);
                // Starts the app-side splash screen, passing true as the third argument when the
                // container has no bottom padding. beginSplashLoad and initLoginButton arrange
                // this by zeroing the padding.
                app.client.ui.splash.SplashActivity.start(activityRef.get(), launchSource, splashContainer.getPaddingBottom() == 0, single);

            }

            @Override
            public void onFinish() {
                StringDecoder.decode(new byte[]{},new byte[]{});
                StringDecoder.decode(new byte[]{},new byte[]{});
                traceFlag("", 0.5575457F, 0.8335831F);

                // Loader outcomes are forwarded to SplashManager as status 4 on finish and status
                // 2 on a message.
                SplashManager.getInstance().reportStatus(4);

            }

            @Override
            public void onMessage(String message) {
                StringDecoder.decode(new byte[]{},new byte[]{});
                String msg = StringDecoder.decode(new byte[]{},new byte[]{}) + message;

                SplashManager.getInstance().reportStatus(2);

            }

            public static boolean traceFlag(String text, float first, float second) {
                return false;
            }

            public static String traceString(int first, String text, int second, boolean flag) {
                return "";
            }

            public static int traceInt(float value) {
                return -1780624235;
            }

            public static float traceFloat(float value, long time, String text) {
                return 0.4397732F;
            }

            public static String traceText(float value) {
                return "";
            }
        });

        SplashConfig splashConfig = SplashManager.getInstance().getSplashConfig();

        markState(false);

        // The simple loader is used only when the config does not ask for the original logic and
        // AppEnv has neither a splash nor a fallback target. For example, a null config with both
        // targets null goes to loader.show.
        if (!((splashConfig != null && splashConfig.isOriginalLogicLoadSplash()) || AppEnv.get().getSplashTarget() != null || AppEnv.get().getFallbackTarget() != null)) {
            /*
             * 如果不满足原始逻辑，就使用简单加载启动页
             */
            loader.show(activityRef.get(), launchSource, SplashManager.getInstance().getSplashTimeout());
        } else {
            logTiming(0.4590497531030796);
            // Otherwise SplashManager renders into splashContainer, with the last flag true when
            // launchSource differs from the decoded value.
            SplashManager.getInstance().launchSplash(activityRef.get(), splashContainer, launchSource,
                    !StringDecoder.decode(new byte[]{},new byte[]{}).equals(launchSource)
            );
        }

        markState(false);
    }

    public String getDefaultTip() {
        // showLoadError uses this when the config has no error text; subclasses may override it.
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    /**
     * 检查启动页
     */
    public void checkAndStart() {
        // Loading starts here only when PrivacyActivity.showIfNeeded returns true; on false, this
        // method starts nothing.
        if (PrivacyActivity.showIfNeeded(activityRef.get())) {
            fetchSplash(false);
            logTiming(0.5223025685163785);
            QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{},new byte[]{}),
                            StringDecoder.decode(new byte[]{},new byte[]{})).send();
        }
        markState(true);
    }

    /**
     * 开始加载启动页
     */
    public void beginSplashLoad() {
        StringDecoder.decode(new byte[]{},new byte[]{});
        logTiming(0.6218344783997661);
        // For launch sources other than the decoded value, the bottom padding is cleared, so
        // onLaunch later passes true for the padding check.
        if (!StringDecoder.decode(new byte[]{},new byte[]{}).equals(launchSource)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        probeFloat(true);
        loadSplash();
    }

    /**
     * 显示用户初始化信息
     */
    public void showUserName() {

        AdConfig2 ad2Config = SdkInitManager.getInstance().getConfig();
        // The text appears only for a verified config with a non-empty AdHelper app id, and it
        // hides itself after 500 ms through postDelayed on the same view.
        if (ad2Config != null && ad2Config.isVerified()) {

            logTiming(0.8585840335602991);

            String appId = AdHelper.getAppId();
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            TextView uiNick = (TextView) findViewById(AppResources.id.tv_user);
            markState(false);
            uiNick.setVisibility(View.VISIBLE);
            // The template receives two arguments: the app id and FeatureGate.getTurn().
            uiNick.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{},new byte[]{}), new Object[]{appId, Integer.valueOf(FeatureGate.getTurn())}));
            uiNick.postDelayed(() -> uiNick.setVisibility(View.GONE), 500L);
        }
        logTiming(0.5803631716183513);
    }

    /**
     * 初始化登录按钮
     */
    private void initLoginButton() {
        loginButton = findViewById(AppResources.id.btn_wx_login);
        // The flag is read before the preference below can mark the config initialized. If the
        // config was not yet initialized, the checkbox stays hidden on the run that consumes that
        // preference.
        boolean showPrivacyCheckBox = isLoginEnabled();

        logTiming(0.3180358631552622);
        CheckBox cbPrivacy = findViewById(AppResources.id.cb_privacy);
        if (showPrivacyCheckBox && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }
        if (loginButton != null) {
            // The lambda captures the checkbox and the flag as they are now, so later changes to
            // isLoginEnabled do not affect taps.
            loginButton.setOnClickListener(v ->
                    onLoginClicked(showPrivacyCheckBox, cbPrivacy, v)
            );
        }
        probeFloat(true);

        // A stored boolean preference is consumed once: it marks the config initialized and is
        // then removed.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}))) {
            SdkInitManager.getInstance().getConfig().setInitialized(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        markState(true);
        // An initialized config clears the padding of the top image and the splash container. The
        // container part later makes onLaunch's padding check true.
        if (SdkInitManager.getInstance().getConfig().isInitialized()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    public boolean isLoginEnabled() {
        // Requires both a matching meta-data value, read through QfqSystemUtil, and an initialized
        // config.
        return StringDecoder.decode(new byte[]{},new byte[]{}).equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{},new byte[]{}))) && SdkInitManager.getInstance().getConfig().isInitialized();
    }

    /**
     * 设置登录状态
     * @param loggedIn 是否登录
     */
    public void setLoginState(boolean loggedIn) {
        // The state is applied on the UI thread by dispatchLoginState.
        dispatchLoginState(loggedIn);
    }

    /**
     * 设置登录状态
     */
    private void dispatchLoginState(boolean loggedIn) {
        String msg = StringDecoder.decode(new byte[]{},new byte[]{}) + loggedIn;

        // runOnUiThread runs at once when already on the UI thread and posts otherwise, so callers
        // on any thread are handled.
        markState(false);
        // 切换回主线程
        runOnUiThread(() -> updateLoginState(loggedIn));
    }



    /**
     * 隐私设置返回处理
     * @param requestCode 请求代码
     * @param resultCode  结果代码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        logTiming(0.17539168325356524);

        String msg = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{},new byte[]{});
        // Only request code 70 is handled. RESULT_CANCELED (0) broadcasts and finishes; RESULT_OK
        // (-1) runs AppBootstrap.initialize and then onLoginSucceeded; other result codes do
        // nothing.
        if (requestCode == 70) {
            msg = StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{},new byte[]{});

            if (resultCode == 0) {
                logTiming(0.9343911436027276);
                finishWithResult();
            } else if (resultCode == -1) {
                AppBootstrap.initialize(this.getApplication());
                probeFloat(true);
                onLoginSucceeded();
            }
        }
    }

    /**
     * These static accessors give the anonymous animator listener read and write access to the
     * private state fields.
     */
    public static boolean isSplashShown(SplashActivity u) {
        return u.splashShown;
    }

    public static boolean isCancelled(SplashActivity u) {
        return u.cancelled;
    }

    public static boolean setCancelled(SplashActivity u, boolean p) {
        u.cancelled = p;
        return p;
    }

    public static int getRetryCount(SplashActivity u) {
        return u.retryCount;
    }

    public static int setRetryCount(SplashActivity u, int p) {
        u.retryCount = p;
        return p;
    }

    public static int incrementRetryCount(SplashActivity u) {
        // This is a post-increment: it returns the old count, for example 0 while the field
        // becomes 1. The caller ignores the return value.
        return u.retryCount++;
    }

    public static void callShowCompleteTip(SplashActivity u) {
        u.showCompleteTip();
    }

    public static void callShowLoadError(SplashActivity u) {
        u.showLoadError();
    }

    /**
     * Returns a fixed value with no side effects, so the calls spread through this class do not
     * change behavior.
     */
    public static long logTiming(double value) {
        return -4417608933266545462L;
    }

    /**
     * Always returns true with no side effects; the calls to it affect nothing.
     */
    public static boolean markState(boolean flag) {
        return true;
    }

    /**
     * Returns a fixed value with no side effects.
     */
    public static float probeFloat(boolean flag) {
        return 0.14570409F;
    }

    /**
     * 进度条初始化并开始动画
     */
    private void startProgress() {
        StringDecoder.decode(new byte[]{},new byte[]{});
        probeFloat(true);
        // Any previous animator is cancelled first. Its listener then sets cancelled, so its end
        // handler skips the retry branch instead of starting a second chain.
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator = null;
        }
        logTiming(0.11488748066569943);
        // Values run from 1 to 99 over the timeout, leaving 100 to showCompleteTip.
        this.progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig splashConfig = SplashManager.getInstance().getSplashConfig();
        progressContainer.setVisibility(View.VISIBLE);
        // splashConfig is captured once, so this run's text updates do not see a config swapped in
        // later.
        this.progressAnimator.addUpdateListener(animation -> onProgressUpdate(splashConfig, animation));
        markState(false);
        this.progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                SplashActivity.this.setCancelled(SplashActivity.this, true);
                traceState();
            }


            @Override
            public void onAnimationEnd(Animator animation) {
                // End events fire both on cancel and on completion. With an active state the
                // completion tip is tried; otherwise a natural end without a successful login may
                // retry.
                if (SdkInitManager.getInstance().isStateActive()) {
                    traceState();
                    SplashActivity.this.callShowCompleteTip(SplashActivity.this);
                    return;
                }
                if (!SplashActivity.this.isCancelled(SplashActivity.this) && !SplashActivity.this.isSplashShown(SplashActivity.this)) {
                    traceState();
                    // Automatic retries run while retryCount is below getAutoRetryTimes. For
                    // example, with 2 allowed, the first two ends raise the count to 1 and 2 and
                    // call fetchSplash, and a third end shows the load error.
                    if (SplashActivity.this.getRetryCount(SplashActivity.this) < SplashManager.getInstance().getSplashConfig().getAutoRetryTimes()) {
                        SplashActivity.this.incrementRetryCount(SplashActivity.this);
                        fetchSplash(true);
                        traceEnd(5491104326886555078L, -9021633019847088268L, "", "");
                        return;
                    }
                    SplashActivity.this.callShowLoadError(SplashActivity.this);
                    // Resetting to 0 lets the animation after a manual retry go through the
                    // automatic retries again.
                    SplashActivity.this.setRetryCount(SplashActivity.this, 0);
                }
                traceEnd(-1485030638196860601L, 4551858924781909907L, "", "");
            }

            public static String traceEnd(long first, long second, String text, String extra) {
                return "";
            }

            public static String traceState() {
                return "";
            }
        });
        this.progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        markState(true);
        // A missing config or a non-positive timeout gives 15000 ms; for example, a configured 0
        // yields a 15-second bar.
        long timeout = splashConfig != null && splashConfig.getLoadSplashTimeout() > 0L ? splashConfig.getLoadSplashTimeout() : 15000L;
        this.progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        logTiming(0.7929867736307722);
        this.progressAnimator.start();
        // cancelled is cleared only after start, after the old animator's cancel above has set it,
        // so the new run can still retry.
        this.cancelled = false;
    }


    private void onRetryClicked(View view) {
        // The listener is removed first so repeated taps cannot start several retries;
        // showLoadError sets it again on the next failure.
        progressContainer.setOnClickListener(null);
        probeFloat(false);
        StringDecoder.decode(new byte[]{},new byte[]{});
        // retryRequested makes fetchSplash start login even when the state is active, and
        // fetchSplash clears it.
        retryRequested = true;
        fetchSplash(true);
    }
}
