/*
 * Runs the app start end to end. The start helper launches MainActivity from the launcher intent,
 * follows it to the PortraitActivity splash, agrees on the privacy page and waits until the splash
 * ends and the main content shows. The tests then check the bottom tabs that the server's feature
 * switch selects: five feature tabs with the Identify grid and its delayed widget tip when the
 * switch is on, and nine audit and tool tabs with a working file tab when it is off. The local
 * server runs around each test, and the cached tab list is cleared after it.
 */
package app.client.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.newscan.extremespeed.R;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.audit.ui.FileScanTabFragment;
import app.checkin2.AppConfig;
import app.main.ui.home.MainActivity;
import app.module2.ModuleManager;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class PortraitActivityTest {

    @Before
    public void startServer() throws IOException {
        AppServerStandIn.start(AppConfig.getBaseUrl());
    }

    @After
    public void stopServer() {
        AppServerStandIn.stop();
        // the tabs are kept once loaded: the next start reads the config again
        ModuleManager.getInstance().setBottomNavigationList(null);
    }

    @Test
    public void fromTheLauncherTheSplashTakesConsentSignsInAndUncoversTheMainScreenWithItsTabs() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = start();
        // the server switches the features on: the feature tabs, the Identify grid with its functions
        assertEquals(5, main.pagerView.getPageSize());
        assertEquals(0, main.pagerView.getTabIndex("QFQ_INDEX"));
        assertEquals(2, main.pagerView.getTabIndex("QFQ_AI"));
        // Child 1 of the tab bar is the Identify tab, the same position whose module is read just
        // below.
        main.pagerView.getBottomTabView().getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment identify = main.pagerView.getModule(1).getFragment();
        RecyclerView grid = identify.getView().findViewById(R.id.rv_content);
        assertEquals(8, grid.getAdapter().getItemCount());
        // Advances 3 s of fake time without real waiting. The tip is a child fragment of the
        // Identify fragment, found by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // after 3 s on the Identify tab the widget tip shows (P11.4)
        assertTrue(identify.getChildFragmentManager().findFragmentByTag("appWidgetTip") != null);
    }

    /** Under review (the switch off) the main screen shows the audit and tool tabs, the file manager among them. */
    @Test
    public void inReviewModeTheMainScreenShowsTheAuditAndToolTabs() throws Exception {
        // Set before start() so that the first config read of this run already sees the switch
        // off.
        AppServerStandIn.setFeatureTurn(0);
        MainActivity main = start();
        assertEquals(9, main.pagerView.getPageSize());
        // The index is looked up by module name, so the bar child clicked and the module read
        // share one position.
        int files = main.pagerView.getTabIndex("audit_4_phone_optimize");
        main.pagerView.getBottomTabView().getChildAt(files).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.pagerView.getModule(files).getFragment() instanceof FileScanTabFragment);
        // isVisible shows that the click switched the pager to this tab, not just that the module
        // exists.
        assertTrue(main.pagerView.getModule(files).getFragment().isVisible());
    }

    /** Starts from the launcher, agrees on the privacy page and waits until the splash uncovers the main screen. */
    private MainActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the androidx startup initializers, which a normal launch triggers through this
        // provider before any activity.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Guards the manifest: the launcher entry must be MainActivity, which then opens the
        // splash itself.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        View mainContent = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // The main content starts invisible; the end of start() checks that it became visible once
        // the splash ended.
        assertEquals(View.INVISIBLE, mainContent.getVisibility());

        // The splash intent is taken from the application's record of started activities and
        // launched with that same intent.
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PortraitActivity.class.getName(), splashIntent.getComponent().getClassName());
        ActivityController<PortraitActivity> splashScreen = Robolectric.buildActivity(PortraitActivity.class, splashIntent).setup();
        PortraitActivity splash = splashScreen.get();
        ShadowActivity.IntentForResult consent = shadowOf(splash).getNextStartedActivityForResult();
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, consent.intent).setup().get();
        ((CheckBox) page.findViewById(R.id.cb_privacy)).setChecked(true);
        page.findViewById(R.id.tv_positive).performClick();
        // Hands the privacy page's own result code to the splash, as the system would deliver it.
        shadowOf(splash).receiveResult(consent.intent, shadowOf(page).getResultCode(), null);

        // the SDK signs in with the server, then the splash (no ad for its code) ends
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, mainContent.getVisibility());
        // Tears down the splash so that its callbacks cannot run into the next test.
        splashScreen.pause().stop().destroy();
        return main;
    }
}
