/*
 * Hosts the tab pager and sends launches from a home-screen widget or a launcher shortcut to
 * camera, OCR, measuring or counting screens. onCreate stores the launch intent on the application
 * object, and handleWidgetIntent consumes and clears it. Event-bus messages with action
 * REFRESH_RED_DOT drive a dot on the chat tab. toggleRefreshTimer hides that dot and shows it
 * again after 20 seconds, using a Timer whose task posts back to the UI thread. When the bridge
 * config's mg value is "1", setupTabs starts AdCoreService and registers a static callback that
 * reports its times; onResume restarts the service if it stopped, and onDestroy stops it.
 */
package app.main.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.newscan.extremespeed.R;
import com.tencent.mmkv.MMKV;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.main.ApiEnvironment;
import telbelia.aswjjoshnc6.hdmu9.twufrtbqb6.PagerView;
import telbelia.aswjjoshnc6.hdmu9.twufrtbqb6.TabBarListenerHolder;
import telbelia.kyx2.cesc9.app.MainApplication;
import app.ads.sdk.core.service.AdCoreService;

import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.IdentifyCameraActivity;
import com.obnevia.app.ui.main.bodyscan.vip.MemberCenterActivity;
import com.mirezo.identify.ui.identify.bodyscan.measure.HeightMeasureActivity;
import app.toolkit.module.ui.module.bodyscan.temperature.TemperatureMeasureActivity;
import com.app.identify.ui.album.activity.OcrTakePicActivity;
import ad.config.ShortcutHelper;
import app.gate.AppGateController;
import app.shell.main.ui.base.BaseMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import app.sdk.ServiceManager;

import analytics.bridge.SdkHolder;
import analytics.bridge.AdHelper;

import ad.config.VipManager;
import identify.IdentifyManager;
import ad.config.ScanFunctionConfig;

import app.event.EventMessage;
import app.network2.ServerApi;
import app.annotations.NonNull2;

import checkinmodel.CheckinState;
import launch.AppConfig;

import records.ConfigResponseCallback;
import records.IdentifyRecord;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

public class MainActivity extends BaseMainActivity {

    /**
     * Static, so one instance is shared by every MainActivity. onCreated and onDestroyed send the
     * given time as events "mg_cre" and "mg_des". onInfo posts the result string, channel name and
     * current time string to the server's page tracking.
     */
    private static final ConfigResponseCallback timeListener = new ConfigResponseCallback() {
        @Override
        public void onCreated(long time) {
            QfqStatistics.create("mg_cre").params("l", time).send();
        }

        @Override
        public void onDestroyed(long time) {
            QfqStatistics.create("mg_des").params("l", time).send();

        }

        @Override
        public void onInfo(String res) {
            JSONObject param = new JSONObject();
            String times = TimeUtils.getNowString();
            // A JSONException from put only prints its stack trace, and trackPage is still called
            // with whatever keys were set before the failure.
            try {
                param.put("d_id", AdHelper.getChannelName());
                param.put("time", times);
                param.put("res", res);
            } catch(JSONException e) {
                e.printStackTrace();
            }
            new ServerApi().trackPage("events", "mg_info", param);
        }
    };

    /**
     * Static, so it lasts for the whole process and not one activity. It guards the single
     * addCallback of timeListener in startBackgroundService.
     */
    private static boolean timeListenerAdded;

    private static final String TAG2 = MainActivity.class.getSimpleName();

    /**
     * Set to true in setupTabs. onResume requires it together with isVchMember, so the service is
     * never restarted before the tabs have been set up.
     */
    private boolean started;
    private boolean isVchMember = false;

    /**
     * Index of the chat tab that carries the dot. -1 means it is not found yet; updateTabDot looks
     * it up lazily. Dot events are ignored while it stays -1.
     */
    private int tabDotIndex = -1;
    private Timer refreshTimer;
    /**
     * True while a 20-second re-show task is pending, so repeated hide requests schedule only one
     * task.
     */
    private boolean timerScheduled;
    private TimerTask refreshTask;

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        // The intent is stored on the application before super.onCreate runs. It is handled here
        // only if hasPendingSplash is already set; otherwise onStatusChanged handles it later.
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
            if (ApiEnvironment.current instanceof MainApplication) {
                MainApplication mapp = (MainApplication) ApiEnvironment.current;
                mapp.setLaunchIntent(getIntent());
                if (mapp.hasPendingSplash) {
                    handleWidgetIntent();
                }
            }
        }
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /*
     * Handles a launch that came from the home screen widget or a launcher shortcut, then clears
     * the stored launch intent.
     */
    private synchronized void handleWidgetIntent() {

        // Reads the intent from the application, not from getIntent(), so it sees what onCreate
        // stored. The stored intent is cleared at the end for every source, so a second call finds
        // nothing and does nothing.
        if (ApiEnvironment.current instanceof MainApplication
                && ((MainApplication) ApiEnvironment.current).getLaunchIntent() != null) {

            Intent intent = ((MainApplication) ApiEnvironment.current).getLaunchIntent();
            if (intent != null) {
                String source = intent.getStringExtra("source");
                if (!StringUtils.isEmpty(source)) {
                    switch (source) {
                        case "appWidget":
                            Bundle bundle = intent.getBundleExtra("dataBundle");
                            if (bundle != null) {
                                // Missing keys default to -1. When both are -1, the tap only logs
                                // a home-page event. For example, jumpType 1 with no IDENTIFY_TYPE
                                // gives identifyType -1 and, with camera permission, opens
                                // HeightMeasureActivity.
                                int jumpType = bundle.getInt("jumpType", -1);
                                int identifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                                if (jumpType == -1 && identifyType == -1) {
                                    QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", "\u8fdb\u5165\u9996\u9875").send();
                                }
                                String jumpTypeLog = "jumpType--->" + jumpType;
                                String identifyTypeLog = "identifyType--->" + identifyType;
                                // The permission check also runs when both values are -1, so a
                                // plain home-page tap without camera permission still shows the
                                // toast.
                                if (PermissionUtils.isGranted("CAMERA")) {
                                    // jumpType 2 with IDENTIFY_TYPE 2 opens OCR capture. jumpType
                                    // 2 with any other type passes the whole bundle on to
                                    // IdentifyCameraActivity. jumpType 1 opens height measuring. Any
                                    // other value starts nothing.
                                    if (jumpType == 2) {
                                        if (identifyType == 2) {
                                            OcrTakePicActivity.startFromWidget(this);
                                        } else {
                                            // Forwards the complete widget bundle and the source,
                                            // so the camera screen can read IDENTIFY_TYPE and any
                                            // other keys itself.
                                            Intent intent1 = new Intent(this, IdentifyCameraActivity.class);
                                            intent1.putExtra("dataBundle", bundle);
                                            intent1.putExtra("source", source);
                                            startActivity(intent1);
                                        }
                                    } else if (jumpType == 1) {
                                        Intent intent1 = new Intent(this, HeightMeasureActivity.class);
                                        intent1.putExtra("source", source);
                                        startActivity(intent1);
                                    }
                                } else {
                                    ToastUtils.showShort(getResources()
                                            .getString(R.string.pub_identify_not_camera_permission_tip));
                                }
                            }
                            break;
                        case "shortcut":
                            // Each shortcut id opens its page, behind the same camera check as
                            // the widget; an unknown id only opens the home page.
                            String shortcutId = intent.getStringExtra("shortcutId");
                            // A missing shortcutId matches no branch and, like an unknown id,
                            // opens nothing.
                            if (!PermissionUtils.isGranted("CAMERA")) {
                                ToastUtils.showShort(getResources()
                                        .getString(R.string.pub_identify_not_camera_permission_tip));
                            } else if ("TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID".equals(shortcutId)
                                    || "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID".equals(shortcutId)) {
                                startActivity(new Intent(this, TemperatureMeasureActivity.class).putExtra("source", source));
                            } else if ("MEASURE_DYNAMIC_SHORTCUT_ID".equals(shortcutId)
                                    || "MEASURE_PINNED_SHORTCUT_ID".equals(shortcutId)) {
                                startActivity(new Intent(this, HeightMeasureActivity.class).putExtra("source", source));
                            } else if ("COUNT_DYNAMIC_SHORTCUT_ID".equals(shortcutId)
                                    || "COUNT_PINNED_SHORTCUT_ID".equals(shortcutId)) {
                                // The count page is opened through IdentifyManager and gets no
                                // source extra, unlike the two branches above.
                                IdentifyManager.getInstance().openCountPage(this);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            ((MainApplication) ApiEnvironment.current).setLaunchIntent(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(EventMessage event) {
        // Returns early on a null event or an empty action. Only REFRESH_RED_DOT with a Boolean
        // payload acts; any other payload type is ignored.
        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }
        if (event.action.equals("REFRESH_RED_DOT")) {
            Object object = event.payload;
            if (object instanceof Boolean) {
                boolean isAnim = (boolean) object;
                // tabDotIndex is set only inside updateTabDot, so a dot event that arrives before
                // the tab is resolved is dropped.
                if (tabDotIndex != -1) {
                    toggleRefreshTimer(isAnim);
                }
            }
        }
    }

    /**
     * Shows or hides the chat tab dot; once hidden, it is shown again after 20 seconds.
     */
    private void toggleRefreshTimer(boolean isAnim) {
        // The dot is updated first in both cases. Trace: false hides it and schedules 20000 ms;
        // then the task clears timerScheduled and shows the dot. If true arrives during the wait,
        // the task is cancelled, the dot shows and the flag clears, so the next hide schedules
        // afresh.
        updateTabDot(isAnim);
        if (!isAnim) {
            if (timerScheduled) {
                return;
            }
            timerScheduled = true;
            if (refreshTimer == null) {
                // One Timer is reused across schedules. Only tasks are cancelled here, because a
                // cancelled Timer cannot take new tasks.
                refreshTimer = new Timer();
            }
            // A new TimerTask is built each time, because a TimerTask that was already scheduled
            // or cancelled cannot be scheduled again.
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the UI thread because it touches tab views and the flag that
                            // the main-thread event handler reads.
                            timerScheduled = false;
                            refreshTabDot(MainActivity.this, true);
                            try {
                                refreshTask.cancel();
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // 20 * 1000 = 20000 ms, which is one shot and not repeating.
            refreshTimer.schedule(refreshTask, 20 * 1000);
        } else {
            if (refreshTask != null) {
                refreshTask.cancel();
            }
            timerScheduled = false;
        }
    }

    @Override
    public void onResume() {
        // Checks only after setupTabs has run and the member flag is set. ServiceUtils looks for a
        // running AdCoreService before starting another.
        if (started && isVchMember) {
            boolean isRunning = ServiceUtils.isServiceRunning(AdCoreService.class);
            if (!isRunning) {
                startBackgroundService();
            }
        }
        super.onResume();
    }

    @Override
    public void onStatusChanged(int status) {
        // Sets hasPendingSplash, so a later onCreate carrying a source handles its intent at once
        // instead of waiting for this callback.
        super.onStatusChanged(status);
        if (ApiEnvironment.current instanceof MainApplication) {
            ((MainApplication) ApiEnvironment.current).hasPendingSplash = true;
        }
        handleWidgetIntent();
        if (pagerView != null) {
            // Both indices are captured once, when the listener is set. Each is -1 if that tab is
            // absent, and is checked before it is compared.
            int identifyIndex = pagerView.getTabIndex("QFQ_IDENTIFY");
            int aiIndex = pagerView.getTabIndex("QFQ_AI");
            pagerView.setOnTabSelectedListener(new TabBarListenerHolder.OnTabSelectedListener() {

                @Override
                public void onTabSelected(int index) {
                    // The identify tab sets stateLiveData to TRUE, and the AI tab sets
                    // errorLiveData to TRUE. At most one of the two fires per selection.
                    if (identifyIndex != -1 && identifyIndex == index) {
                        IdentifyManager.getInstance().stateLiveData.setValue(Boolean.TRUE);
                    } else if (aiIndex != -1 && aiIndex == index) {
                        IdentifyManager.getInstance().errorLiveData.setValue(Boolean.TRUE);
                    }
                    IQfqModule module = getTabBar(MainActivity.this).getModule(index);
                    if (module != null && module.getConfig() != null) {
                        // The label is the module config's name and title joined by "+". It is
                        // sent only when the tab has a module with a config.
                        String paramsLabel =
                                module.getConfig().getName() + "+" + module.getConfig().getTitle();
                        QfqStatistics.create("navigationBar_function")
                                .params("navigationBar_function_desc", paramsLabel)
                                .send();
                    }
                    // Selecting the dot tab hides its dot
                    if (index != -1 && getDotTabIndex(MainActivity.this) != -1
                            && index == getDotTabIndex(MainActivity.this)) {
                        // Passing false hides the dot and schedules its return in 20 seconds
                        // through toggleRefreshTimer.
                        setTabDotRefresh(MainActivity.this, false);
                    }
                }
            });
        }
    }

    private void startBackgroundService() {
        // Nothing removes the callback from the SDK, so it is added once: a restart from onResume
        // or a new main screen reuses it.
        if (!timeListenerAdded) {
            // The callback is registered before the service is started, so the first create time
            // can already reach it.
            IdentifyRecord.getInstance().addCallback(timeListener);
            timeListenerAdded = true;
        }
        // Exceptions from startService are caught and printed, so a refused start does not crash
        // the activity; isVchMember stays true and onResume tries again.
        try {
            Intent intent = new Intent(getApplicationContext(), AdCoreService.class);
            startService(intent);
        } catch(Exception e) {
            String e1 = "e---->" + e.getMessage();
            e.printStackTrace();
        }
    }

    @Override
    public void setupTabs() {
        // started is set after the gate controller and IdentifyManager are attached, before the
        // config is read.
        AppGateController.getInstance().attachForeground(this);
        IdentifyManager.getInstance().setActivity(this);
        started = true;
        String mg = "";
        // A null config, an empty mg, or any value other than "1" leaves isVchMember false and no
        // service is started.
        if (SdkHolder.getBridge().getConfig() != null) {
            mg = SdkHolder.getBridge().getConfig().getMg();
            if (!StringUtils.isEmpty(mg)) {
                if ("1".equals(mg)) {
                    isVchMember = true;
                }
            }
        }
        if (isVchMember) {
            startBackgroundService();
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup is in steps, each guarded: stop the service if running, release the gate
        // controller, unregister from EventBus, then cancel the Timer and purge its queue.
        // Failures in the first two are only printed.
        super.onDestroy();
        try {
            if (ServiceUtils.isServiceRunning(AdCoreService.class)) {
                Intent intent = new Intent(getApplicationContext(), AdCoreService.class);
                stopService(intent);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        try {
            AppGateController.getInstance().release();
        } catch(Exception e) {
            e.printStackTrace();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancelling the Timer drops any pending re-show task, so no runOnUiThread fires on a
        // destroyed activity.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
        }
        if (refreshTask != null) {
            refreshTask.cancel();
        }
    }

    /**
     * True only when a pager exists, the QFQ_INDEX tab is at index 0, and a non-null SDK info
     * provider reports enabled. An absent tab returns -1, which is not 0.
     */
    private boolean isTabReady() {
        if (pagerView == null) {
            return false;
        }
        int qfqIndex = pagerView.getTabIndex("QFQ_INDEX");
        boolean isEnabled =
                ServiceManager.getSdkInfoProvider() != null ? ServiceManager.getSdkInfoProvider()
                        .isEnabled() : false;
        return qfqIndex == 0 && isEnabled;
    }

    /**
     * If VIP is valid now, it sets loginRequired and returns false, so no login task runs.
     * Otherwise it returns the membership-page flag from ScanFunctionConfig.
     */
    private boolean checkNeedLogin() {
        boolean isValid = VipManager.getInstance().isValidNow();
        if (isValid) {
            AppConfig.loginRequired = true;
            return false;
        } else {
            boolean isShowVchMenber = ScanFunctionConfig.getInstance().isMembershipPage();
            return isShowVchMenber;
        }
    }

    private void checkLoginAndInit() {
        // When the membership-page flag is off, stores IS_SHOW_VCH_MEMBER_PAGE = true in the
        // default MMKV. MemberCenterActivity opens either way, then runNextTask moves the queue
        // on.
        if (!ScanFunctionConfig.getInstance().isMembershipPage()) {
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }
        MemberCenterActivity.start(this);
        runNextTask();
    }

    private void onLoginStateChanged(CheckinState state) {
        // This is the project's own app.eventbus.EventBus, not greenrobot's. The state argument is
        // unused and updateState always receives true.
        app.eventbus.EventBus.getInstance().updateState(true);
        runNextTask();
    }

    private void updateTabDot(boolean isDotVisible) {
        if (pagerView == null) {
            return;
        }
        if (pagerView.getBottomTabView() == null) {
            return;
        }
        if (tabDotIndex == -1) {
            // The tab is found by its URL, the checkin base URL plus "luckygroup/chat/list2". If
            // nothing matches, the index stays -1 and later calls search again.
            tabDotIndex = pagerView.findTabIndex(app.checkin2.AppConfig.getBaseUrl() + "luckygroup/chat/list2");
        }
        if (tabDotIndex == -1) {
            return;
        }
        // GONE, not INVISIBLE, so a hidden dot takes no layout space.
        pagerView.getBottomTabView().setDotState(tabDotIndex, isDotVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Static accessors for use by listeners and tasks. setTimerScheduled returns the value it
     * assigns.
     */
    public static boolean setTimerScheduled(MainActivity activity, boolean timerScheduled) {
        return activity.timerScheduled = timerScheduled;
    }

    public static TimerTask getRefreshTask(MainActivity activity) {
        return activity.refreshTask;
    }

    public static void refreshTabDot(MainActivity activity, boolean isDotVisible) {
        activity.updateTabDot(isDotVisible);
    }

    public static PagerView getTabBar(MainActivity activity) {
        return activity.pagerView;
    }

    public static void setTabDotRefresh(MainActivity activity, boolean isDotVisible) {
        activity.toggleRefreshTimer(isDotVisible);
    }

    public static int getDotTabIndex(MainActivity activity) {
        return activity.tabDotIndex;
    }

    private void openNewcomerWelfare() {
        // The welfare page is requested only through an event-bus message with a null payload, and
        // the queue continues straight away without waiting for it.
        EventBus.getDefault()
                .post(new EventMessage("OPEN_NEWCOMER_WELFARE_EVENT", null));
        runNextTask();
    }

    @Override
    public void showPage() {
        super.showPage();
        // Each time the page is shown, the dot is made visible again, even if a hide timer is
        // pending.
        refreshTabDot(this, true);
    }

    @Override
    public void initStartup() {
        // isTabReady is checked before and after super.initStartup. Each task sets its AppConfig
        // flag before it is posted. The login task is posted first, the welfare task last.
        if (isTabReady() && checkNeedLogin()) {
            AppConfig.loginRequired = true;
            postTask(this::checkLoginAndInit);
        }
        super.initStartup();

        if (isTabReady()) {
            AppConfig.welfarePending = true;
            postTask(this::openNewcomerWelfare);
        }
    }

    @Override
    public void onInitComplete() {
        // Dynamic launcher shortcuts are created once init completes; their ids are the ones
        // handleWidgetIntent matches under "shortcut".
        ShortcutHelper.getInstance().createDynamicShortcuts(this);
    }

    @Override
    public void onStartupFinished() {
    }

    @Override
    public Runnable takeStartupTask() {
        // The returned task starts the gate controller when the queue runs it. Its state callback
        // leads to onLoginStateChanged, which advances the queue.
        return () -> AppGateController.getInstance().start(this, state -> onLoginStateChanged(state));
    }
}
