/*
 * Runs a process-wide check-in gate: loadConfig fetches a CheckinState, caches it in LiveData and
 * hands it to a callback, and applyConfig turns it into one immediate ad or screen plus queued
 * actions. Queued actions sit in an ordered map keyed by kind and are run one at a time by
 * drainQueue and runNextPending, only while the app is in the foreground and the tracked activity
 * is resumed. Each action must call removePending with its own key to let the next one run. Three
 * elapsedRealtime deadlines drive Handler timers that reload the config when they run out, and the
 * results re-enqueue work.
 */
package app.gate;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.reward.ui.SignInActivity;
import app.checkin.NewcomerCheckinDialog;
import app.checkin.NewcomerRewardDialog;
import app.checkin.RewardCountdownActivity;
import app.checkin.ui.CheckInDialog;

import adhost.AdHolder;

import app.sdk.CallbackUtils;
import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import app.util9.ToastHelper;
import app.util9.DateRangeUtils;
import app.util9.RequestBuilder;

import checkinmodel.CheckinState;

import app.support.ResultCallback;

import app.build.StringDecoder;

import app.ads9.AdController;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 单例，管理倒计时和全局弹窗队列
 */
public class AppGateController {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same queue, deadlines and activity.
     */
    private static AppGateController instance = new AppGateController();
    private final String simpleName;

    private Activity activity;
    /**
     * 1 after attachForeground, 2 after attachBackground, 0 before either; isMainMode only tests
     * for 2.
     */
    private short mode;

    /**
     * Holds the latest parsed config; currentResult reads it back, so it is null until a load
     * succeeds.
     */
    private MutableLiveData<CheckinState> resultLiveData = new MutableLiveData<>();

    // 毫秒时间戳（elapsedRealtime）
    private long itemDeadline;    // 单项倒计时
    /**
     * A deadline of 0 means unset: isExpired treats it as already due, and cancelTimers and the
     * ON_START handler skip it.
     */
    private long pendingDeadline; // 待处理倒计时
    private long retryDeadline;   // 重试倒计时
    /**
     * Ten minutes, used as the retry delay after a failed reload and as the fresh deadline in
     * resumeItem and resumeExpiry.
     */
    private long defaultIntervalMs = 600_000L;

    private boolean inForeground;
    /**
     * Starts true so nothing runs from the queue until onActivityResumed, or onActivityCheckResult
     * finding the activity on top, clears it.
     */
    private boolean activityPaused = true;
    private boolean skipNextLoad;
    private boolean suppressed;
    private boolean suppressNext;
    private boolean promptShown;
    /**
     * Set to 1 by drainQueue when a run is posted and back to 0 by removePending, hasPendingWork,
     * an empty queue or an exception; removePending does nothing while it is 0.
     */
    private int queueState = 0;   // 0=空闲 1=执行中

    /**
     * Insertion order decides run order, and since keys are unique each kind of action is queued
     * at most once; the guards in the enqueue methods keep an existing entry in place.
     */
    private LinkedHashMap<String, Runnable> pendingActions = new LinkedHashMap<>();

    private Handler handler;

    private LifecycleObserver lifecycleObserver;

    // 弹窗队列的键
    private final String itemKey;
    private final String pendingKey;
    private final String retryKey;
    private final String promptKey;

    /**
     * The four queue keys are fixed here and never change, so every enqueue and removePending for
     * one kind uses the same key.
     */
    private AppGateController() {
        simpleName = getClass().getSimpleName();
        itemKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        pendingKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        retryKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        promptKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }


    // ======== 倒计时回调 ========
    private Runnable itemRunnable;
    /**
     * Runs as the item timer: if the deadline has passed it reloads the config and passes the
     * result to onItemResult, otherwise it re-posts itself. Long waits are polled in steps of at
     * most 20 s: 65 s left posts after 20 s, then 20, 20 and 5 s, and the next run reloads.
     */
    private void checkItemDeadline() {
        long remainMs = remainingMs(itemDeadline);
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + formatDuration(remainMs);
        if (remainMs <= 0) {
            loadConfig(ok -> onItemResult(ok));
        } else {
            handler.postDelayed(itemRunnable, clampDelay(remainMs));
        }
    }

    private Runnable expiryRunnable;
    /**
     * Same polling loop as checkItemDeadline, for pendingDeadline, ending in onExpiryResult.
     */
    private void checkPendingDeadline() {
        long remainMs = remainingMs(pendingDeadline);
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + formatDuration(remainMs);
        if (remainMs <= 0) {
            loadConfig(ok -> onExpiryResult(ok));
        } else {
            handler.postDelayed(expiryRunnable, clampDelay(remainMs));
        }
    }

    private Runnable refreshRunnable;
    /**
     * Same polling loop for retryDeadline, ending in onRetryResult.
     */
    private void scheduleRefresh() {
        long remainMs = remainingMs(retryDeadline);
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + formatDuration(remainMs);
        if (remainMs <= 0) {
            loadConfig(ok -> onRetryResult(ok));
        } else {
            handler.postDelayed(refreshRunnable, clampDelay(remainMs));
        }
    }

    // ======== 全局弹窗队列 ========
    private void runNextPending() {
        // When the queue cannot run, hasPendingWork also resets queueState to 0, so a later
        // drainQueue can start again.
        if (!hasPendingWork()) return;
        try {
            String key = firstPendingKey();
            String label = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + key;
            Runnable action = pendingActions.get(key);
            if (action != null) {
                // The action is expected to call removePending with this key when it finishes;
                // until then queueState stays 1 and nothing else runs.
                action.run(); // 回调触发时调 removePending
            } else {
                // An entry with a null action is dropped so it cannot block the queue.
                removePending(key);
            }
        } catch (Exception ignored) {
            // Resetting the state keeps one failing action from freezing the queue, though its
            // entry stays at the head.
            queueState = 0;
        }
    }

    // ======== 具体弹窗调度 ========
    public void showPurchase(CheckinState state) {
        // Ad-free users skip the action; otherwise it is dispatched with the config's actionId.
        if (!AdController.getInstance().isAdFree()) {
            AdController.getInstance().dispatchAction(activity, state.actionId,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    private void showUpgradeDialog() {
        if (!AdController.getInstance().isNativeBlocked()) {
            AdController.getInstance().launchWithAd(activity,
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    // ======== 入场广告逻辑 ========
    private void maybeShowBanner(CheckinState cr) {
        // A splash ad needs a successful config with positive status, and is held back while
        // applyConfig has set suppressed.
        boolean isBannerEligible = !suppressed && cr != null && cr.success && cr.status > 0;
        if (isBannerEligible) {
            AdController.getInstance().showSplashAd(activity);
        }
    }
    private void showPrompt(CheckinState cfg) {
        // Set before showing, so queuePrompt will not enqueue the prompt again for the life of the
        // process.
        promptShown = true;
        AdHolder.getConfigProvider().show(activity, (passed, level, desc) ->
                onPromptAccepted(cfg, passed, level, desc));
    }

    /**
     * A null config means the reload failed; the item timer is re-armed ten minutes out instead of
     * giving up. On success the item is re-enqueued from the cached config, which loadConfig has
     * just updated.
     */
    private void onItemResult(CheckinState cfg) {
        if (cfg == null) {
            itemDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs;
            scheduleAt(itemDeadline, itemRunnable);
        } else {
            scheduleItem(currentResult());
            drainQueue();
        }
    }

    private void onExpiryResult(CheckinState cfg) {
        if (cfg == null) {
            pendingDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs;
            scheduleAt(pendingDeadline, expiryRunnable);
        } else {
            queueExpiry(currentResult());
            drainQueue();
        }
    }

    private void onRetryResult(CheckinState cfg) {
        if (cfg == null) {
            retryDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs;
            scheduleAt(retryDeadline, refreshRunnable);
        } else {
            scheduleRetry(currentResult());
            drainQueue();
        }
    }

    // ======== 跳转页面 ========
    private void openPrimaryScreen() {
        // Reached from onPendingDeadline and handleLoginResult, both of which concern a config
        // that needsUpgrade.
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        intent.addFlags(65536);
        activity.startActivity(intent);
    }

    private void openLoginScreen() {
        // Reached from onItemExpired and handleLoginResult, both of which concern a config that
        // needsLogin.
        Intent intent = new Intent(activity, RewardCountdownActivity.class);
        intent.addFlags(65536);
        activity.startActivity(intent);
    }

    private void openMainScreen() {
        Intent intent;
        // Picks between the two check-in screens by the mode passed at attach time.
        if (isMainMode()) {
            intent = new Intent(activity, CheckInDialog.class);
        } else {
            intent = new Intent(activity, NewcomerCheckinDialog.class);
        }
        intent.addFlags(65536);
        activity.startActivity(intent);
    }

    private void onInitialLoad(CheckinState cfg) {
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // Only the immediate ad or screen is shown here; nothing is enqueued until start runs.
        applyConfig(cfg, false);
        String label2 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    private void onPrefetched(CheckinState cfg) {
        // Dropping the retry entry first lets scheduleRetry queue a fresh one built from the new
        // config.
        removePending(retryKey);
        // The server's retryAfterSec is honoured with a 60 s floor: 30 gives 60 s, 300 gives 300
        // s; zero, negative or no config falls back to ten minutes.
        retryDeadline = (cfg != null && cfg.retryAfterSec > 0)
                ? SystemClock.elapsedRealtime() + Math.max(60, cfg.retryAfterSec) * 1000L
                : SystemClock.elapsedRealtime() + defaultIntervalMs;
        scheduleRetry(cfg != null ? cfg : currentResult());
        maybeShowBanner(cfg != null ? cfg : currentResult());
        drainQueue();
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    private void onPromptAccepted(CheckinState cfg, boolean passed, int level, String desc) {
        // The prompt callback ends the prompt's turn in the queue before the banner check and the
        // next drain.
        removePending(promptKey);
        maybeShowBanner(cfg);
        drainQueue();
    }

    private void onTimedResult(CheckinState cfg) {
        long now = SystemClock.elapsedRealtime();

        // First case: countdown running, no deadline yet and claim possible. The deadline becomes
        // a third of the default interval (200 000 ms), the timer is armed and the entry leaves
        // the queue.
        if (cfg.isCountingDown() && retryDeadline <= 0 && cfg.canClaim) {
            retryDeadline = now + defaultIntervalMs / 3;
            String countdown = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    formatDuration(retryDeadline - now));
            scheduleAt(retryDeadline, getRefreshRunnable());
            removePending(retryKey);
            return;
        }

        if (cfg.isCountingDown()) {
            // Second case: the countdown deadline is due or unset, so it is cleared and the main
            // screen opens. The retry entry stays at the head; within this class only onPrefetched
            // or another onTimedResult run removes it.
            if (isExpired(retryDeadline)) {
                retryDeadline = 0L;
                String openLabel = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                openMainScreen();
                return;
            }
            String countdown = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    formatDuration(retryDeadline - now));
            scheduleAt(retryDeadline, getRefreshRunnable());
            removePending(retryKey);
            return;
        }

        // Third case: no countdown. A negative waitSeconds is treated as zero.
        long waitMs = cfg.waitSeconds() * 1000L;
        if (waitMs < 0L) waitMs = 0L;
        long target = now + waitMs;
        // Positive status only ever pushes the deadline later, never earlier.
        if (cfg.status > 0) {
            if (target > retryDeadline) {
                retryDeadline = target;
            }
            String weekCountdown = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    formatDuration(retryDeadline - now));
        } else if (cfg.attempt >= 7 || cfg.status > 0) {
            // From the seventh attempt on, the deadline is cleared and no timer is armed.
            retryDeadline = 0L;
        } else {
            // Otherwise the deadline lands after the current day ends, plus the wait or ten
            // minutes if there is none. With two hours left in the day and no wait, it is now + 2
            // h + 10 min.
            long msUntilFlip = DateRangeUtils.getDayEndMillis() - System.currentTimeMillis();
            long extra = waitMs <= 0L ? defaultIntervalMs : waitMs;
            retryDeadline = now + msUntilFlip + extra;
            String countdown = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    formatDuration(retryDeadline - now));
        }
        long finalDeadline = retryDeadline;
        // A cleared deadline arms nothing, but the entry is still removed so the queue moves on.
        if (finalDeadline > 0L) {
            scheduleAt(finalDeadline, getRefreshRunnable());
        }
        removePending(retryKey);
    }

    private long remainingMs(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }

    // 0 视为已到期
    private boolean isExpired(long deadline) {
        // 0 counts as expired, so an action whose deadline was never set acts on its first run.
        return deadline == 0L || SystemClock.elapsedRealtime() >= deadline;
    }

    private long clampDelay(long remainMs) {
        // Only caps the delay; a negative remainder passes through and Handler runs it without
        // delay.
        return remainMs > 20000L ? 20000L : remainMs;
    }

    private String formatDuration(long ms) {
        // Formats the span between ms and 0 with at most five units.
        return TimeUtils.getFitTimeSpan(ms, 0L, 5);
    }

    public static AppGateController getInstance() {
        return instance;
    }

    // ======== 生命周期和初始化 ========

    public void attachForeground(Activity act) {
        attach(act, (short) 1);
    }

    public void attachBackground(Activity act) {
        attach(act, (short) 2);
    }

    /**
     * The activity and mode are stored even when the SDK is not ready, but the Handler is only
     * created and the first load only started when it is. scheduleAt and drainQueue use the
     * handler, so they need this to have run with the SDK initialized.
     */
    private void attach(Activity act, short mode) {
        this.mode = mode;
        this.activity = act;
        boolean initialized = ServiceManager.getSdkInfoProvider().isInitialized();
        if (!initialized) return;
        this.handler = new Handler();
        loadConfig(ok -> onInitialLoad(ok));
    }

    /**
     * Registers process and activity callbacks once; the null check on lifecycleObserver keeps a
     * second start from adding them again.
     */
    private void registerLifecycle() {
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    // Coming back to the foreground re-enqueues each kind whose deadline is set,
                    // so its action can re-arm the timer that ON_STOP cancelled.
                    inForeground = true;
                    if (itemDeadline > 0) scheduleItem(currentResult());
                    if (pendingDeadline > 0) queueExpiry(currentResult());
                    if (retryDeadline > 0) scheduleRetry(currentResult());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    inForeground = false;
                    String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    // Timers are always stopped in the background; scheduleAt also refuses to post
                    // while inForeground is false.
                    cancelTimers();
                    // Callbacks stay registered while any work or deadline remains, so the return
                    // to the foreground can resume it.
                    if (!pendingActions.isEmpty() || pendingDeadline > 0 || itemDeadline > 0 || retryDeadline > 0)
                        return;
                    String label2 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                    lifecycleObserver = null;
                    ActivityUtils.removeActivityLifecycleCallbacks(activity);
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(@NonNull Activity act) {
                    super.onActivityResumed(act);
                    activityPaused = false;
                    // A resumed activity is the usual trigger for running queued actions that
                    // waited while paused.
                    drainQueue();
                    String label = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + act.getLocalClassName();
                }

                @Override
                public void onActivityPaused(@NonNull Activity act) {
                    super.onActivityPaused(act);
                    activityPaused = true;
                    String label = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + act.getLocalClassName();
                }
            });
        }
    }

    private boolean hasPendingWork() {
        if (inForeground && !activityPaused && pendingActions.size() > 0) {
            return true;
        }
        queueState = 0;
        return false;
    }

    private String firstPendingKey() {
        Iterator<String> iterator = pendingActions.keySet().iterator();
        // An empty queue yields an empty key, which removePending never matches against a real
        // key.
        return iterator.hasNext() ? iterator.next() : "";
    }

    private void cancelTimers() {
        // The getters create the runnable if it is missing, so cancelling works even before a
        // timer was ever armed.
        if (itemDeadline > 0) cancelCallback(getItemRunnable());
        if (pendingDeadline > 0) cancelCallback(getPendingRunnable());
        if (retryDeadline > 0) cancelCallback(getRefreshRunnable());
    }

    private void cancelCallback(Runnable action) {
        if (action == null) return;
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        if (handler != null) handler.removeCallbacks(action);
    }

    private void scheduleAt(long deadline, Runnable action) {
        // No timer is posted for a finishing or destroyed activity or while in the background;
        // ON_START re-enqueues the work later.
        if (isActivityGone() || action == null || !inForeground) return;
        // Removing first ensures that a runnable has at most one pending post.
        handler.removeCallbacks(action);
        long diff = deadline - SystemClock.elapsedRealtime();
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + formatDuration(diff);
        handler.postDelayed(action, clampDelay(diff));
    }

    /**
     * Only a config that needsLogin queues the item action, and not if one is already waiting.
     */
    private void scheduleItem(CheckinState cfg) {
        if (cfg == null) return;
        if (!cfg.needsLogin()) return;
        if (pendingActions.containsKey(itemKey)) return;
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + formatDuration(itemDeadline - SystemClock.elapsedRealtime());
        pendingActions.put(itemKey, () -> onItemExpired(cfg));
    }

    private void onItemExpired(CheckinState cfg) {
        // With itemDeadline still 0 the first run opens the login screen at once; the entry stays
        // queued. Otherwise the timer is re-armed and the entry removed.
        if (isExpired(itemDeadline)) {
            itemDeadline = 0L;
            String label = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + cfg.message;
            openLoginScreen();
        } else {
            scheduleAt(itemDeadline, getItemRunnable());
            removePending(itemKey);
        }
    }

    private Runnable getItemRunnable() {
        if (itemRunnable == null) {
            itemRunnable = () -> checkItemDeadline();
        }
        return itemRunnable;
    }

    private void queueExpiry(CheckinState cfg) {
        if (cfg == null) return;
        // Only a config that needsUpgrade queues this action, and never twice.
        if (!cfg.needsUpgrade()) return;
        if (pendingActions.containsKey(pendingKey)) return;
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + formatDuration(pendingDeadline - SystemClock.elapsedRealtime());
        pendingActions.put(pendingKey, () -> onPendingDeadline());
    }

    private void onPendingDeadline() {
        // Mirrors onItemExpired for pendingDeadline and the screen opened by openPrimaryScreen.
        if (isExpired(pendingDeadline)) {
            pendingDeadline = 0L;
            String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            openPrimaryScreen();
        } else {
            scheduleAt(pendingDeadline, getPendingRunnable());
            removePending(pendingKey);
        }
    }

    private Runnable getPendingRunnable() {
        if (expiryRunnable == null) {
            expiryRunnable = this::checkPendingDeadline;
        }
        return expiryRunnable;
    }

    private void scheduleRetry(CheckinState cfg) {
        if (cfg == null) return;
        // A suppressed config from applyConfig never queues the retry action.
        if (suppressed) return;
        if (!cfg.success || !cfg.hasPrompt || pendingActions.containsKey(retryKey)) return;

        long remainMs = remainingMs(retryDeadline);
        String label = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                formatDuration(remainMs), formatDuration(cfg.retryAfterSec * 1000L));
        // The config captured here, not the cached one, is what onTimedResult later reads.
        pendingActions.put(retryKey, () -> onTimedResult(cfg));
    }

    private Runnable getRefreshRunnable() {
        if (refreshRunnable == null) {
            refreshRunnable = () -> scheduleRefresh();
        }
        return refreshRunnable;
    }

    private void queuePrompt(CheckinState cfg) {
        if (cfg == null) {
            return;
        }
        // The prompt is queued only when the config enables it and it has not been shown in this
        // process.
        if (!cfg.promptEnabled || promptShown || pendingActions.containsKey(promptKey)) return;
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        pendingActions.put(promptKey, () -> showPrompt(cfg));
    }

    private void drainQueue() {
        // Synchronized so that two callers cannot both see queueState 0 and post two runs.
        synchronized (this) {
            if (pendingActions.isEmpty()) {
                queueState = 0;
                return;
            }
            if (queueState == 0) {
                queueState = 1;
                // The 200 ms delay runs the head action on a later Handler turn rather than inside
                // the caller.
                handler.postDelayed(() -> runNextPending(), 200);
            }
        }
    }

    /**
     * Synchronized with drainQueue on the same monitor.
     */
    private synchronized void applyConfig(CheckinState cfg, boolean enqueue) {
        if (cfg == null) {
            return;
        }
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // 仅首次满足条件时置为 suppressed，并记录已处理
        suppressed = !cfg.needsUpgrade() && !cfg.needsLogin() && cfg.canClaim
                && MMKV.defaultMMKV().decodeInt(StringDecoder.decrypt(new byte[]{}, new byte[]{})) == 0;
        // The stored flag is written to 1 the first time, so later calls read it back as non-zero
        // and suppressed turns false. MMKV returns 0 for a key it does not hold, so the first
        // qualifying config always suppresses.
        if (suppressed) {
            MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        // Exactly one immediate effect: login need wins over upgrade need, and the banner check
        // runs only when neither applies.
        if (cfg.needsLogin()) {
            showPurchase(cfg);
        } else if (cfg.needsUpgrade()) {
            showUpgradeDialog();
        } else {
            maybeShowBanner(cfg);
        }
        // Enqueue order sets run order: item, then expiry, then prompt, then retry, each skipped
        // by its own guard.
        if (enqueue) {
            scheduleItem(cfg);
            queueExpiry(cfg);
            queuePrompt(cfg);
            scheduleRetry(cfg);
        }
        String label2 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    // ======== 公开 API ========

    public CheckinState currentResult() {
        return resultLiveData.getValue();
    }

    public boolean isMainMode() {
        // Unset mode 0 also counts as main mode.
        return mode != 2;
    }

    public void removePending(String key) {
        // Ignored unless a queued run is in progress, so a stray call cannot start a drain.
        if (queueState == 1) {
            if (pendingActions.size() > 0) {
                try {
                    String first = firstPendingKey();
                    // Only the head can be removed, since it is the action that ran. Another key
                    // leaves the map untouched, but the state is still reset and the drain re-runs
                    // the head: with [item, retry] queued, removePending(retry) posts item again.
                    if (key.equals(first)) {
                        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + key;
                        pendingActions.remove(key);
                    } else {
                        String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), first, key);
                    }
                } catch (Exception ignored) {
                }
            }
            queueState = 0;
            drainQueue();
        }
    }

    public void resumeExpiry(boolean reset) {
        // One call is swallowed after handleLoginResult opens a screen itself, so that screen's
        // resume does not restart the timer.
        if (suppressNext) {
            suppressNext = false;
            return;
        }
        removePending(pendingKey);
        CheckinState cfg = currentResult();
        // Without reset the ten-minute deadline restarts and the action is queued again; with
        // reset the entry is dropped and the deadline keeps its value.
        if (!reset) {
            pendingDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs;
            queueExpiry(cfg);
        }
        maybeShowBanner(cfg);
        drainQueue();
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public void resumeItem(boolean reset) {
        // Same one-shot skip and restart logic as resumeExpiry, for the item action and
        // itemDeadline.
        if (suppressNext) {
            suppressNext = false;
            return;
        }
        removePending(itemKey);
        CheckinState cfg = currentResult();
        if (!reset) {
            itemDeadline = SystemClock.elapsedRealtime() + defaultIntervalMs;
            scheduleItem(cfg);
        }
        maybeShowBanner(cfg);
        drainQueue();
    }

    public void start(Activity act, ResultCallback callback) {
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        boolean initialized = ServiceManager.getSdkInfoProvider().isInitialized();
        if (!initialized) {
            // The callback is told of failure at once with null rather than waiting for a load.
            if (callback != null) callback.onResult(null);
            return;
        }
        loadConfig(ok -> onActivityCheckResult(callback, ok));
    }

    private void onActivityCheckResult(ResultCallback callback, CheckinState result) {
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        if (result != null) {
            // An existing queue is kept as it is; a fresh config is applied and enqueued only when
            // the queue is empty.
            if (pendingActions.size() <= 0) applyConfig(result, true);
            if (pendingActions.size() > 0) {
                registerLifecycle();
            }
            String label2 = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + ActivityUtils.getTopActivity();
            // The activity callbacks may be registered after the activity already resumed, so a
            // top activity that matches is marked resumed here or the queue would never run.
            if (ActivityUtils.getTopActivity() == activity) {
                activityPaused = false;
            }
            drainQueue();
        }
        if (callback != null) callback.onResult(result);
        String label3 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public void refresh(ResultCallback callback) {
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // Clearing the deadline makes the next onTimedResult take the first branch if a countdown
        // is running.
        retryDeadline = 0L;
        loadConfig(ok -> handleCheckResult(callback, ok));
    }

    private void handleCheckResult(ResultCallback callback, CheckinState result) {
        if (result != null && result.success && !SignInActivity.active) {
            // The next onResumeCheck will skip its reload, since the screen opened here will bring
            // the app back through it.
            skipNextLoad = true;
            openMainScreen();
        } else {
            ToastHelper.showToast(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (callback != null) callback.onResult(result);
    }

    public void reloadWithCallback(ResultCallback callback) {
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        loadConfig(ok -> handleLoginResult(callback, ok));
    }

    private void handleLoginResult(ResultCallback callback, CheckinState result) {
        // A login need is handled before an upgrade need; either sets suppressNext so the matching
        // resume call is skipped once.
        if (result != null && result.needsLogin()) {
            suppressNext = true;
            openLoginScreen();
        } else if (result != null && result.needsUpgrade()) {
            suppressNext = true;
            openPrimaryScreen();
        } else {
            ToastHelper.showToast(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        if (callback != null) callback.onResult(result);
    }

    public void reload() {
        reloadWithCallback(null);
    }

    public void refreshNow() {
        refresh(null);
    }

    public void onResumeCheck() {
        // The flag is consumed here, so only one reload is skipped.
        if (skipNextLoad) {
            skipNextLoad = false;
        } else {
            loadConfig(ok -> onPrefetched(ok));
        }
    }

    public void loadConfig(ResultCallback callback) {
        boolean initialized = ServiceManager.getSdkInfoProvider().isInitialized();
        if (!initialized) {
            if (callback != null) callback.onResult(null);
            return;
        }
        RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getBaseUrl(),
                StringDecoder.decrypt(new byte[]{}, new byte[]{})).execute(new NetworkProvider.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject data) {
                // Any server error yields null, which each caller treats as a failed load.
                if (callback != null) callback.onResult(null);
            }

            @Override
            public void onSuccess(JSONObject response) {
                CheckinState result = null;
                if (response != null) {
                    result = QfqStringUtil.fromJson(response.toString(), CheckinState.class);
                }
                if (result != null) {
                    // Every parsed config is marked before it is stored and passed on.
                    result.markShown();
                    // LiveData.setValue may only be called on the main thread; elsewhere postValue
                    // stores it later, so currentResult can briefly return the old value while the
                    // callback already has the new one.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        resultLiveData.setValue(result);
                    } else {
                        resultLiveData.postValue(result);
                    }
                }
                if (callback != null) callback.onResult(result);
            }

            // 其余回调使用接口的默认实现
            @Override
            public void onError(int i, String str) {
                // The remaining callbacks delegate to CallbackUtils with this request.
                CallbackUtils.onError(this, i, str);
            }

            @Override
            public void onError(String str) {
                CallbackUtils.onError(this, str);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                CallbackUtils.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackUtils.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                CallbackUtils.onResponse(this, response);
            }

            @Override
            public boolean isSilent() {
                return CallbackUtils.isSilent(this);
            }

            @Override
            public boolean isCached() {
                return CallbackUtils.isCached(this);
            }

            @Override
            public String getCacheKey() {
                return CallbackUtils.getCacheKey(this);
            }

            @Override
            public String getTag() {
                return CallbackUtils.getTag(this);
            }
        });
    }

    public void release() {
        String label = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // Stops timers and detaches callbacks, but keeps the queue, deadlines and stored activity.
        cancelTimers();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (activity != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    public boolean isActivityGone() {
        // A null, finishing or destroyed activity stops any timer from being posted.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
