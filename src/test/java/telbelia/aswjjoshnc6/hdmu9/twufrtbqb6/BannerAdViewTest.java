/*
 * Checks that BannerAdView adds one observer to its host activity's lifecycle after refreshAd,
 * drops it when the view leaves the window, and adds it again when the view is put back.
 */
package telbelia.aswjjoshnc6.hdmu9.twufrtbqb6;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    @Test
    public void aBannerTakenOffItsWindowLeavesTheScreensLifecycleAndIsBackWhenPutBack() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LifecycleRegistry lifecycle = (LifecycleRegistry) host.getLifecycle();
        // The activity already has observers of its own, so counts are compared against this
        // starting number.
        int observers = lifecycle.getObserverCount();
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        BannerAdView banner = new BannerAdView(host);
        root.addView(banner);
        banner.refreshAd();
        // Runs posted work for 100 ms so the refresh has registered its observer before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(observers + 1, lifecycle.getObserverCount());

        // Removing the view detaches it from the window, which must bring the count back to the
        // starting number.
        root.removeView(banner);
        assertEquals(observers, lifecycle.getObserverCount());

        // Adding the same view again must restore the observer without another refreshAd call.
        root.addView(banner);
        assertEquals(observers + 1, lifecycle.getObserverCount());
    }
}
