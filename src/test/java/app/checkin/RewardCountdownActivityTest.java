/*
 * Starts the local AppServerStandIn at the configured base URL before each test and stops it
 * after. With that server running, it launches RewardCountdownActivity with a bare intent and
 * checks that the activity finishes itself during setup.
 */
package app.checkin;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkin2.AppConfig;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class RewardCountdownActivityTest {

    @Before
    public void start() throws IOException {
        AppServerStandIn.start(AppConfig.getBaseUrl());
    }

    @After
    public void stop() {
        AppServerStandIn.stop();
    }

    /**
     * The newcomer reward's countdown, opened as the gate opens it, has no reward the server named
     * (its state path is hidden) and closes, telling the gate to go on.
     */
    @Test
    public void withoutANewcomerRewardTheCountdownCloses() {
        // The intent carries only the no-animation flag and no extras, so the activity must find
        // its data on its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardCountdownActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // setup() runs create, start and resume, so a finish called in any of those callbacks
        // already shows in isFinishing.
        RewardCountdownActivity countdown = Robolectric.buildActivity(RewardCountdownActivity.class, intent).setup().get();

        assertTrue(countdown.isFinishing());
    }
}
