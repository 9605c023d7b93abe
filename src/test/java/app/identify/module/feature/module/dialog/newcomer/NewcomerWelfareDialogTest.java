/*
 * Checks that the newcomer gift dialog, shown on a bare activity, calls its listener only after
 * its 3 s countdown has run out. The listener flips a one-element array, because a lambda can
 * capture only effectively final locals. The looper is advanced 2.5 s, where the listener must not
 * have fired yet, then 1 s more, which passes the 3 s mark.
 */
package app.identify.module.feature.module.dialog.newcomer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewcomerWelfareDialogTest {

    /**
     * The gift counts down 3 s, then asks for its reward video; with no ad to show the answer
     * comes back at once and the dialog closes and tells the home screen (its queue goes on).
     */
    @Test
    public void theCountdownEndsInTheRewardAdAndTheGiftClosesOnItsAnswer() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] closed = new boolean[1];
        NewcomerWelfareDialog gift = new NewcomerWelfareDialog();
        gift.setListener(() -> closed[0] = true);
        gift.showInManager(home.getSupportFragmentManager());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(closed[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(closed[0]);
    }
}
