/*
 * Robolectric tests of VipManager and UsageCounter. Each test starts the app with ads switched on
 * and switches them off before stopping it. The shared AppEnv, VipManager and MMKV state is only
 * reset through these steps.
 */
package ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.tencent.mmkv.MMKV;

import ads.config.model.AdConfigResponse;
import app.ads2.AppEnv;
import server.AppServerStandIn;
import vip.VipTestSupport;

@RunWith(RobolectricTestRunner.class)
public class VipManagerTest {

    @Before
    public void setUp() throws Exception {
        VipTestSupport.startApp();
        // Turn 1 switches the gated features on, so UsageCounter can show ads.
        switchFeatures(1);
    }

    @After
    public void tearDown() {
        // Switches the features off before stopping, so later tests do not inherit turn 1.
        switchFeatures(0);
        VipTestSupport.stopApp();
    }

    /**
     * App start asks the server for the member: not VIP, so a result page's ad gate shows its ad;
     * once the account is paid (the test's own call), the refreshed member is VIP and the gate
     * lets the result through without one.
     */
    @Test
    public void vipComesFromTheServerAndSkipsTheAds() throws Exception {
        // At start the member is not VIP.
        assertFalse(VipManager.getInstance().isValidNow());
        // The first use shows no ad; the second shows one, following the every-three pattern
        // tested below.
        UsageCounter.getInstance().checkAndCountUsage("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK");
        assertTrue(UsageCounter.getInstance().checkAndCountUsage("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK"));

        // Marks the account paid on the server the app talks to in the test, so the next refresh
        // reports VIP.
        AppServerStandIn.setPaid(true);
        // The one-slot array lets the lambda hand back the callback's answer.
        Boolean[] answer = new Boolean[1];
        VipManager.getInstance().refreshVip(vip -> answer[0] = vip);
        // refreshVip answers asynchronously, so the test waits until the callback has set the
        // slot.
        VipTestSupport.await(() -> answer[0] != null);

        assertTrue(answer[0]);
        assertTrue(VipManager.getInstance().isValidNow());
        // The isVip LiveData holds the refreshed value as well.
        assertTrue(VipManager.getInstance().isVip.getValue());
        // A VIP's use shows no ad.
        assertFalse(UsageCounter.getInstance().checkAndCountUsage("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK"));
        // The count stays at 2: the VIP's use was not counted.
        assertEquals(2, MMKV.defaultMMKV().decodeInt("ocr_number_of_use", 0));
    }

    /** For a non-VIP the ad gate shows an ad on two uses of every three, and only while ads are switched on. */
    @Test
    public void usageCounterShowsAdsOnTwoUsesOfThreeWhileSwitchedOn() {
        // Six uses run the three-use pattern twice.
        boolean[] shown = new boolean[6];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = UsageCounter.getInstance().checkAndCountUsage("measure_number_of_use", "");
        }
        // Each cycle of three skips the ad on its first use and shows it on the next two.
        assertEquals("[false, true, true, false, true, true]", java.util.Arrays.toString(shown));
        // An empty key never shows an ad.
        assertFalse(UsageCounter.getInstance().checkAndCountUsage("", ""));

        switchFeatures(0);
        // With turn 0 no ad is shown.
        assertFalse(UsageCounter.getInstance().checkAndCountUsage("measure_number_of_use", ""));
        // The count stays at 6: uses are not counted while the features are off.
        assertEquals(6, MMKV.defaultMMKV().decodeInt("measure_number_of_use", 0));
    }

    /** The ad config the server sends switches the app's gated features (its "turn") on or off. */
    private static void switchFeatures(int turn) {
        // AdConfigModel is an inner class, so it needs an AdConfigResponse instance to create it.
        AdConfigResponse.AdConfigModel model = new AdConfigResponse().new AdConfigModel();
        model.setTurn(turn);
        AppEnv.getInstance().setAdConfigModel(model);
    }
}
