package app.checkin.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin2.AppConfig;
import app.gate.AppGateController;
import app.reward.ui.SignInActivity;
import checkinmodel.CheckinState;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class CheckInDialogTest {

    @Before
    public void start() throws IOException {
        AppServerStandIn.start(AppConfig.getBaseUrl());
    }

    @After
    public void stop() {
        AppServerStandIn.stop();
    }

    /**
     * The main screen starts the gate: with the reward switch off in the server's ad config it
     * loads no check-in state and opens nothing. The 7-day dialog, opened as the gate opens it,
     * has no state to show and closes, handing back to the gate, so a later one can open.
     */
    @Test
    public void withoutACheckInStateTheGateOpensNothingAndTheDialogCloses() {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CheckinState[] answer = {new CheckinState()};
        AppGateController.getInstance().start(main, result -> answer[0] = result);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(answer[0]);
        assertNull(shadowOf(main).getNextStartedActivity());

        Intent intent = new Intent(main, CheckInDialog.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        CheckInDialog dialog = Robolectric.buildActivity(CheckInDialog.class, intent).setup().get();

        assertTrue(dialog.isFinishing());
        assertFalse(SignInActivity.active);
    }

    /** While one check-in page shows, a second one opened closes at once and leaves the flag set. */
    @Test
    public void aSecondDialogWhileOneShowsClosesAndTheFirstKeepsItsFlag() {
        SignInActivity.active = true;
        try {
            CheckInDialog second = Robolectric.buildActivity(CheckInDialog.class).create().get();

            assertTrue(second.isFinishing());
            assertTrue(SignInActivity.active);
        } finally {
            SignInActivity.active = false;
        }
    }

    /**
     * The system recreates the showing page (e.g. on rotation) from its saved state without
     * finishing it: the new page is no second one and runs its content; with no state it closes
     * and clears the flag.
     */
    @Test
    public void theDialogRecreatedFromItsSavedStateRunsAsThePage() {
        SignInActivity.active = true;
        try {
            Robolectric.buildActivity(CheckInDialog.class).create(new Bundle());

            assertFalse(SignInActivity.active);
        } finally {
            SignInActivity.active = false;
        }
    }

    /** The countdown to a check-in over an hour away keeps its hours, in the minutes (1:02:05 and 1:01:00 left). */
    @Test
    public void aCountdownOverAnHourKeepsItsHoursInTheMinutes() {
        CheckInDialog dialog = Robolectric.buildActivity(CheckInDialog.class).get();

        assertTrue(dialog.formatCountdown(3725).startsWith("62"));
        assertTrue(dialog.formatCountdown(3660).startsWith("61"));
    }
}
