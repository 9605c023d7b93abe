/*
 * Checks that CheckinLauncher.disable() wins over every other reason to open check-in: the ad
 * config sets turn to 1, check-in is open with one left, and still a resume starts no screen.
 */
package app.checkin2;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.config.model.AdConfigResponse;
import app.ads2.AppEnv;
import app.rewards.net.model.CheckinConfig;
import app.util2.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class CheckinLauncherTest {

    @After
    public void tearDown() {
        // The ad config lives in the process-wide AppEnv, so it is cleared after each test.
        AppEnv.getInstance().setAdConfigModel(null);
    }

    /** With the features on and a check-in left, a disabled launcher opens no check-in screen on resume. */
    @Test
    public void aDisabledLauncherOpensNoCheckInOnResume() {
        AppEnv.getInstance().setAdConfigModel(JsonUtils.fromJson("{\"model\":{\"turn\":1}}", AdConfigResponse.class).getModel());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CheckinConfig status = new CheckinConfig();
        status.setCheckinIsOpen(true);
        status.setCheckinRemain(1);
        CheckinLauncher launcher = new CheckinLauncher();
        // The status is set on the live data directly, so no fetch is needed.
        launcher.statusLiveData.setValue(status);

        launcher.disable();
        launcher.resumeCheck(home);

        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
