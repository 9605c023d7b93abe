/*
 * Tests RewardVideoAdapter2 on a "topon" slot through a listener that records each event. In the
 * first test, after setListener, five seconds of main-looper time must yield a show then a close.
 * The second installs an ad config whose template asks for a wait dialog and checks that a video
 * not yet loaded reports error 12400 and leaves that dialog dismissed. The After hook clears the
 * global ad config so one test's template does not leak into the next.
 */
package app.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import ads.config.model.AdConfig2;
import ads.config.model.AdConfigResponse;
import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;
import app.ads.RewardAd;
import app.ads2.AppEnv;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdapter2Test {

    @After
    public void dropConfig() {
        // AppEnv state is process-wide; without this reset the template set by one test would
        // apply to every later test.
        AppEnv.getState().setAdConfigModel(null);
    }

    @Test
    public void theRewardVideoIsShownThenClosesSoTheCallerGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdParams params = new AdParams.Builder().adCode("reward_unlock").build();
        RewardVideoAdapter2 ad = new RewardVideoAdapter2(params, new AdSlotInfo("rv-2", "topon", 0), activity);
        List<String> heard = new ArrayList<>();

        ad.setListener(recorder(heard));
        // Simulated main-thread time long enough for load, show and close; nothing is asserted
        // about how long each step takes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(Arrays.asList("shown", "closed"), heard);
    }

    @Test
    public void theWaitDialogGoesWhenTheVideoIsNotReadyToShow() {
        // the template asks for the wait dialog before each reward video (its hidden value, here empty)
        AdConfig2 template = new AdConfig2();
        template.setShowRewardVideoTips("");
        // AdConfigModel is an inner class, so it is built through an AdConfigResponse instance.
        AdConfigResponse.AdConfigModel model = new AdConfigResponse().new AdConfigModel();
        model.setTemplate(template);
        AppEnv.getState().setAdConfigModel(model);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdParams params = new AdParams.Builder().adCode("reward_unlock").build();
        RewardVideoAdapter2 ad = new RewardVideoAdapter2(params, new AdSlotInfo("rv-2", "topon", 0), activity);
        List<String> heard = new ArrayList<>();

        // a video that has not loaded yet
        ad.showAd(new ATRewardVideoAd(activity, "rv-2"), recorder(heard));

        // Only the error is heard: no show and no close.
        assertEquals(Collections.singletonList("error 12400"), heard);
        // The dialog raised before the show must be gone once the show fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A listener that writes each event it hears into heard. */
    private static RewardAd.Listener recorder(List<String> heard) {
        return new RewardAd.Listener() {
            @Override
            public void onAdShow(String info) {
                heard.add("shown");
            }

            @Override
            public void onError(int code, String msg) {
                heard.add("error " + code);
            }

            @Override
            public void onAdComplete(String info) {
                heard.add("closed");
            }
        };
    }
}
