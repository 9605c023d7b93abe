/*
 * Checks that AdRiskGuard opens the RiskActivity screen after an ad click but not after an
 * impression alone, with risk rules taken from the ad configuration. Setup parses a configuration
 * whose riskIndicator sets clickManyTimesInterval to 3 and installs its model on AppEnv. Teardown
 * clears it so later tests don't see these rules.
 */
package app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.config.model.AdConfigResponse;
import app.ads.AdManager2;
import app.ads2.AppEnv;
import app.sdk.core.ad.risk.RiskActivity;
import app.util2.JsonUtils;

@RunWith(RobolectricTestRunner.class)
public class AdRiskGuardTest {
    private Application app;

    @Before
    public void riskRulesFromTheAdConfig() {
        app = RuntimeEnvironment.getApplication();
        // the ad layer's start opens the guard's store
        AdManager2.init(app);
        AppEnv.getInstance().setAdConfigModel(JsonUtils.fromJson(
                "{\"model\":{\"template\":{\"riskIndicator\":{\"clickManyTimesInterval\":3}}}}",
                AdConfigResponse.class).getModel());
    }

    @After
    public void noAdConfig() {
        AppEnv.getInstance().setAdConfigModel(null);
    }

    private Intent waitForStartedScreen() throws InterruptedException {
        // Polls up to 50 times at 20 ms, about one second, since the screen may start after
        // recordClick returns; null means nothing started in that time.
        for (int i = 0; i < 50; i++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void clicksOnAdsTripTheRiskScreen() throws InterruptedException {
        // A single click on slot-1 is enough to start the risk screen under these rules.
        AdRiskGuard.getInstance().recordClick("slot-1", 0, "mediation");

        Intent started = waitForStartedScreen();
        assertEquals(RiskActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anImpressionAloneDoesNotTripIt() throws InterruptedException {
        AdRiskGuard.getInstance().recordImpression("slot-1", 0, "12.5", "mediation");

        // The null only shows that nothing started within the one-second poll.
        assertNull(waitForStartedScreen());
    }
}
