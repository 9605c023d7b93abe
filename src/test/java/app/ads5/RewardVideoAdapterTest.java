/*
 * Tests RewardVideoAdapter on a "mediation" slot through a listener that records each event. The
 * first test lets the adapter load and play on its own and expects show, reward and close in that
 * order. The second hands showAd a ready video whose reward arrives marked not valid and expects
 * only the close to reach the caller, so a reward that failed its check is never passed on.
 */
package app.ads5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;
import app.ads.RewardAd;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdapterTest {

    @Test
    public void theRewardVideoIsShownThenRewardsThenClosesSoTheGateGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Width and height the ad view may take, 1080 by 1920.
        AdParams params = new AdParams.Builder().adCode("reward_unlock").adViewAcceptedSize(1080, 1920).build();
        RewardVideoAdapter ad = new RewardVideoAdapter(params, new AdSlotInfo("rv-1", "mediation", 0), activity);
        List<String> heard = new ArrayList<>();

        ad.setListener(recorder(heard));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Order matters: the reward must be heard before the close, since the caller goes on at
        // close.
        assertEquals(Arrays.asList("shown", "rewarded", "closed"), heard);
    }

    @Test
    public void aRewardTheNetworkReportsAsNotValidIsNotPassedOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdParams params = new AdParams.Builder().adCode("reward_unlock").adViewAcceptedSize(1080, 1920).build();
        RewardVideoAdapter ad = new RewardVideoAdapter(params, new AdSlotInfo("rv-1", "mediation", 0), activity);
        List<String> heard = new ArrayList<>();
        // a loaded video whose reward the network's server-side check turns down
        MediationAdEcpmInfo info = new MediationAdEcpmInfo("stand-in", "", "rv-1", "0", 0, "req-1");
        // isReady answers true, so showAd treats the video as playable and goes on to show it.
        MediationRewardManager ready = new MediationRewardManager() {
            public boolean isReady() { return true; }
            public MediationAdEcpmInfo getBestEcpm() { return info; }
            public MediationAdEcpmInfo getShowEcpm() { return info; }
            public List<MediationAdEcpmInfo> getCacheList() { return Collections.singletonList(info); }
            public void destroy() { }
        };
        AdHolder<TTRewardVideoAd> holder = new AdHolder<>();
        // The video keeps the interaction listener the adapter installs, and its show replays
        // complete, a reward and close, in that order.
        holder.setValue(new TTRewardVideoAd() {
            private RewardAdInteractionListener listener;
            public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }
            public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener l) { }
            public MediationRewardManager getMediationManager() { return ready; }
            public void showRewardVideoAd(Activity a) {
                listener.onVideoComplete();
                // false marks this reward as not valid.
                listener.onRewardArrived(false, 0, new Bundle());
                listener.onAdClose();
            }
        });

        ad.showAd(holder, recorder(heard));

        // No "shown", since this video never calls onAdShow, and no "rewarded", since the reward
        // was not valid.
        assertEquals(Collections.singletonList("closed"), heard);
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
                // Errors are recorded by message here, not by code as in the other adapter's test.
                heard.add("error " + msg);
            }

            @Override
            public void onRewardVerify() {
                heard.add("rewarded");
            }

            @Override
            public void onAdComplete(String info) {
                heard.add("closed");
            }
        };
    }
}
