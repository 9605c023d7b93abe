/*
 * Robolectric test of SplashAd with no ad to show. It records which SplashListener callbacks fire
 * and checks that the target activity is never started.
 */
package ad.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void aSplashWithNoAdTriesTheFallbackThenHandsTheScreenItsLogInsteadOfLaunching() {
        // setup runs the activity through create, start and resume, so it can host the splash.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        SplashAd splash = new SplashAd();
        // The activity that SplashAd would launch when it ends.
        splash.setTargetActivity(Activity.class);
        splash.setListener(new SplashAd.SplashListener() {
            @Override
            public void onLaunch(boolean isDefaultAd) {
                heard.add("launch");
            }

            @Override
            public void onFinish() {
                heard.add("finish");
            }

            @Override
            public void onMessage(String msg) {
                heard.add("message");
            }
        });

        splash.show(activity, "open_splash", 3000);
        // Idling the main looper for five seconds runs past the 3000 passed to show, so a pending
        // timeout would already have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // the timeout that would end the splash is cancelled: the screen routes on from the message
        assertEquals(List.of("message"), heard);
        // Nothing was started, so the target activity was not launched.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
