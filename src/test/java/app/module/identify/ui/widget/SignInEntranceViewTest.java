/*
 * Checks the home sign-in entrance against AppServerStandIn. Each test makes a SignInEntranceView
 * the whole content of a bare activity, gives it the fragment manager and sign data, and taps its
 * icon, which adds a dialog tagged CheckInDialog. With the server up, the dialog's button reads
 * "sign in" once the round arrives and still reads it after a tap, since no reward ad can be
 * shown. With the server stopped, the dialog is removed before the failed fetch answers, and the
 * home must be left without a dialog and without a crash.
 */
package app.module.identify.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.obnevia.main.ui.main.dialog.checkin.CheckInDialog;
import com.newscan.extremespeed.R;

import app.checkin2.AppConfig;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class SignInEntranceViewTest {

    @Before
    public void start() throws IOException {
        AppServerStandIn.start(AppConfig.getBaseUrl());
    }

    @After
    public void stop() {
        AppServerStandIn.stop();
    }

    /**
     * Gives up silently after 250 rounds of 20 ms, about 5 s, idling the main looper so server
     * callbacks posted to it are delivered.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The home sign-in icon opens the 3-day check-in with the round the server keeps; signing in
     * waits on its reward ad, and with no ad to show nothing is signed.
     */
    @Test
    public void theIconOpensTheRoundAndSigningWithoutItsAdSignsNothing() throws InterruptedException {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SignInEntranceView entrance = new SignInEntranceView(home);
        home.setContentView(entrance);
        // Must be set before the icon is tapped, because the dialog is added through this manager
        // and found by tag on it.
        entrance.setFragmentManager(home.getSupportFragmentManager());
        entrance.setSignData(home);

        entrance.findViewById(R.id.iv_check_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CheckInDialog dialog = (CheckInDialog) home.getSupportFragmentManager().findFragmentByTag("CheckInDialog");
        assertNotNull(dialog);
        TextView operation = dialog.contentView.findViewById(R.id.tv_operation);
        // The round comes from the server asynchronously, so the label is polled before it is
        // checked.
        await(() -> "sign in".equals(operation.getText().toString()));
        assertEquals("sign in", operation.getText().toString());

        operation.performClick();
        // The counter makes await run a fixed number of rounds: calls 1 to 50 return false, giving
        // 50 sleeps of 20 ms, about 1 s, for any sign-in answer to arrive before the label is
        // checked again.
        int[] polls = {0};
        await(() -> ++polls[0] > 50);
        assertEquals("sign in", operation.getText().toString());
    }

    /** The round that cannot be fetched answers after the dialog has closed, and the home screen stays. */
    @Test
    public void aRoundThatCannotBeFetchedAfterTheDialogClosedLeavesTheHomeAlone() throws InterruptedException {
        // The server is stopped before the tap, so the round request cannot be answered.
        AppServerStandIn.stop();
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SignInEntranceView entrance = new SignInEntranceView(home);
        home.setContentView(entrance);
        entrance.setFragmentManager(home.getSupportFragmentManager());
        entrance.setSignData(home);

        entrance.findViewById(R.id.iv_check_in).performClick();
        CheckInDialog dialog = (CheckInDialog) home.getSupportFragmentManager().findFragmentByTag("CheckInDialog");
        // Removed synchronously so that the failed fetch answers only after the dialog has left
        // the manager.
        home.getSupportFragmentManager().beginTransaction().remove(dialog).commitNow();
        int[] polls = {0};
        await(() -> ++polls[0] > 50);
        // The failure handling must not add the dialog back once it has gone.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("CheckInDialog"));
    }
}
