/*
 * Drives the home screen under Robolectric through a widget launch, a pinned-shortcut launch, tab
 * switching, a check-in timer and a statistics event. Each test loads bottom-navigation config
 * into the ModuleManager singleton and builds MainActivity from a launch intent. It then ends the
 * splash by reporting CODE_4 to SplashManager and idles the main looper so posted work runs. The
 * after hook clears the shared tab list, and each test tears its own activity down.
 */
package app.main.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.startup.InitializationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import ad.config.ShortcutHelper;
import ads.config.model.AdConfig2;
import ads.config.model.AdConfigResponse;
import app.ads2.AppEnv;
import app.checkin2.AppSession;
import app.client.ui.splash.PortraitActivity;
import app.modules.identify.ui.identify.bodyscan.count.CountIdentifyActivity;
import app.module2.ModuleManager;
import app.util2.JsonUtils;
import app.permission.ResultListener;
import com.mirezo.identify.ui.identify.bodyscan.measure.HeightMeasureActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.LaunchRouterActivity;
import records.IdentifyRecord;
import sdk.client.core.splash.SplashManager;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void forgetTheTabs() {
        // The tab list lives in a process-wide singleton, so without this reset the next test
        // would start with the tabs this one configured.
        ModuleManager.getInstance().setBottomNavigationList(null);
    }

    @Test
    public void aWidgetLaunchWaitsForTheSplashThenOpensItsFeatureAndTheTabsShowTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before launch; after the splash the test expects the feature activity itself to
        // be the next started activity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Runs the androidx startup provider under its authority, the package name plus
        // ".androidx-startup", so the initializers it registers have run before the activity is
        // built.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // Two tabs are configured, which is why the pager later reports two pages; the titles only
        // need to be present.
        AdConfig2 config = QfqStringUtil.fromJson("{\"bottomNavigationList\":{\"list\":["
                + "{\"name\":\"QFQ_IDENTIFY\",\"title\":\"A\"},{\"name\":\"QFQ_TOOL_INDEX\",\"title\":\"B\"}]}}", AdConfig2.class);
        ModuleManager.getInstance().setBottomNavigationList(config.getBottomNavigationList());

        Bundle jump = new Bundle();
        // jumpType 1 in the data bundle, together with source "appWidget", is the launch this test
        // expects to end in HeightMeasureActivity.
        jump.putInt("jumpType", 1);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("source", "appWidget").putExtra("dataBundle", jump);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity main = screen.get();
        // The splash is started first. The second read returns null, so the feature activity has
        // not been started while the splash is still showing.
        assertEquals(PortraitActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // the splash reports its end
        SplashManager.getInstance().reportStatus(ResultListener.CODE_4);
        // Idling runs what the splash's end posted to the main looper; only after this is the
        // feature activity in the started list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HeightMeasureActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the main screen publishes the launcher's dynamic shortcuts once its tabs are set up
        assertEquals(3, app.getSystemService(ShortcutManager.class).getDynamicShortcuts().size());

        assertEquals(2, main.pagerView.getPageSize());
        assertTrue(main.pagerView.getModule(0).getFragment().isVisible());
        ViewGroup tabBar = main.pagerView.getBottomTabView();
        // Clicks the second tab's view, then idles so the fragment change is applied before
        // visibility is checked.
        tabBar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.pagerView.getCurPageIndex());
        assertTrue(main.pagerView.getModule(1).getFragment().isVisible());
        // The first tab's fragment is hidden rather than removed, so both pages stay attached
        // while one is shown.
        assertTrue(main.pagerView.getModule(0).getFragment().isHidden());
        screen.pause().stop().destroy();
    }

    @Test
    public void thePinnedCountShortcutOpensCountingThroughTheRouterAfterTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
        // Pinning is marked supported on the line above, so the shadow ShortcutManager records
        // this request and getPinnedShortcuts returns it with the intent a tap would send.
        ShortcutHelper.getInstance().requestPinShortcut(app, "COUNT_PINNED_SHORTCUT_ID");
        Intent tap = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();

        // The router receives the tap's intent and starts the next activity. That started intent
        // is what MainActivity is built from, chaining the two as a launcher tap would.
        Robolectric.buildActivity(LaunchRouterActivity.class, tap).setup();
        Intent launch = shadowOf(app).getNextStartedActivity();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, launch).setup();
        assertEquals(PortraitActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        SplashManager.getInstance().reportStatus(ResultListener.CODE_4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CountIdentifyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        screen.pause().stop().destroy();
    }

    /**
     * The main screen asks for the check-in status once a minute of it being shown; time it spends paused does not count.
     * The splash base's System.currentTimeMillis follows the looper's clock only where its package is instrumented.
     */
    @Test
    @Config(instrumentedPackages = "app.client.main")
    public void pausedTimeDoesNotCountTowardsTheMinuteOfTheCheckInRequest() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        AdConfig2 config = QfqStringUtil.fromJson("{\"bottomNavigationList\":{\"list\":["
                + "{\"name\":\"QFQ_IDENTIFY\",\"title\":\"A\"}]}}", AdConfig2.class);
        ModuleManager.getInstance().setBottomNavigationList(config.getBottomNavigationList());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        SplashManager.getInstance().reportStatus(ResultListener.CODE_4);
        shadowOf(Looper.getMainLooper()).idle();
        List<Boolean> requests = new ArrayList<>();
        // Records every value posted to readyLiveData, so the list's size counts the check-in
        // requests.
        Observer<Boolean> counter = requests::add;
        AppSession.getInstance().readyLiveData.observeForever(counter);
        try {
            // back from another screen, the minute starts with a request
            screen.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            // Taken after the resume's own request, so the checks below count only requests made
            // by the minute timer.
            int started = requests.size();
            // shown 20 s, away 10 s, shown 10 s, away 10 s: 30 s of the minute are left
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            screen.pause();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            screen.resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            screen.pause();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            screen.resume();
            // Shown time so far is 20 + 10 + 29 = 59 s; the 30 s spent paused do not count. That
            // is one second short of the minute, so no new request has been posted yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
            assertEquals(started, requests.size());
            // The last second brings shown time to 60 s, which yields exactly one more request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(started + 1, requests.size());
        } finally {
            // An observeForever observer is not tied to any lifecycle, so it is removed here;
            // otherwise it would keep receiving values in later tests.
            AppSession.getInstance().readyLiveData.removeObserver(counter);
            screen.pause().stop().destroy();
        }
    }

    /** A member's main screen restarts the background service on resume; each start of its manager is counted once. */
    @Test
    public void aMembersManagerStartIsCountedOnceAfterTheScreenResumes() {
        Application app = RuntimeEnvironment.getApplication();
        ModuleManager.getInstance().setBottomNavigationList(QfqStringUtil.fromJson("{\"bottomNavigationList\":{\"list\":["
                + "{\"name\":\"QFQ_IDENTIFY\",\"title\":\"A\"}]}}", AdConfig2.class).getBottomNavigationList());
        // Puts an ad config model with template "mg" set to "1" in place before the screen is
        // built; the finally block resets it to null so other tests do not see it.
        AppEnv.getInstance().setAdConfigModel(JsonUtils.fromJson("{\"model\":{\"template\":{\"mg\":\"1\"}}}", AdConfigResponse.class).getModel());
        List<String> events = new ArrayList<>();
        // The statistics hook records only event names, which is all the count below needs.
        QfqStatistics.init((name, extra) -> events.add(name));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        try {
            SplashManager.getInstance().reportStatus(ResultListener.CODE_4);
            shadowOf(Looper.getMainLooper()).idle();
            screen.pause().resume();
            // Drops events from setup and the resume, so the count covers only what notifyCreated
            // triggers.
            events.clear();
            IdentifyRecord.getInstance().notifyCreated(1L);
            // Exactly one: a manager start registered twice across the resume would show up as a
            // count of two.
            assertEquals(1, events.stream().filter("mg_cre"::equals).count());
        } finally {
            screen.pause().stop().destroy();
            AppEnv.getInstance().setAdConfigModel(null);
        }
    }
}
