/*
 * TtAdAdapter is tested through the AdProvider interface on a Robolectric activity, idling the
 * main looper after each call so posted work runs. A reward video whose code has no ad must answer
 * not rewarded with a null ad code. A content-feed placement loaded through loadSplashAd must put
 * a placeholder view into the given container and report it shown, with no click or error. A
 * failed SDK start must not stop a later start from reaching the ready state.
 */
package app.ads.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads3.AdRequestBuilder;
import app.ads4.AdListeners;
import app.sdk.AdProvider;

@RunWith(RobolectricTestRunner.class)
public class TtAdAdapterTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own adapter.
     */
    private final AdProvider provider = new TtAdAdapter();

    @Test
    public void aRewardVideoWithNoAdInTheConfigAnswersNotRewarded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();

        provider.showRewardVideo(new AdRequestBuilder(activity).setPrimaryText("reward_unlock"),
                (success, adCode) -> heard.add("response " + success + " " + adCode));
        // The answer is posted to the main looper; idling runs it before the check, and exactly
        // one answer is expected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("response false null"), heard);
    }

    @Test
    public void aContentAdShowsItsPlaceholderInTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> heard = new ArrayList<>();

        // The content placement goes through loadSplashAd with the container it should fill.
        provider.loadSplashAd(new AdRequestBuilder(activity, container).setPlacement("content_feed", 1022),
                new AdListeners.BannerCallback() {
                    @Override
                    public void onAdClicked() {
                        heard.add("clicked");
                    }

                    @Override
                    public void onAdShow() {
                        heard.add("shown");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        heard.add("error");
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("shown"), heard);
        // The first child added to the container is the ad view, and its first child holds the
        // placeholder text.
        ViewGroup adView = (ViewGroup) container.getChildAt(0);
        assertTrue(((TextView) adView.getChildAt(0)).getText().toString().contains("Ad"));
    }

    @Test
    public void theAdSdkStartsAgainAfterAStartThatFailed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> states = new ArrayList<>();
        AdListeners.InterstitialCallback callback = new AdListeners.InterstitialCallback() {
            @Override
            public void onPlacementResult(String appId, String code, String message) {
            }

            @Override
            public void onStateChanged(int state) {
                states.add(state);
            }
        };

        // An empty app id makes the first start report STATE_ERROR. The second start, given an id,
        // must report STATE_READY rather than being skipped as already started.
        provider.initAdSdk(activity, "", callback);
        shadowOf(Looper.getMainLooper()).idle();
        provider.initAdSdk(activity, "5123456", callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(AdListeners.InterstitialCallback.STATE_ERROR,
                AdListeners.InterstitialCallback.STATE_READY), states);
    }
}
