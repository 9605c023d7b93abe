/*
 * Checks that PopupAdActivity, given a reward CacheInfo with no close buttons and no ad to show,
 * stays open after setup instead of finishing.
 */
package app.sdk.core.ads.popup;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.model.CacheInfo;

@RunWith(RobolectricTestRunner.class)
public class PopupAdActivityTest {

    @Test
    public void aPopupWithNoCloseButtonsOpensWhenNoAdIsShown() throws Exception {
        // a reward popup with neither close button; no ad is there, so it falls back
        CacheInfo info = new CacheInfo();
        // The JSON sets hasReward to 1 and has no closeButton entry at all, which is the case
        // under test.
        info.jsonToObject(new JSONObject("{\"title\":\"Bonus\",\"coinDesc\":\"12,345\",\"hasReward\":1,\"rewardCount\":\"100\",\"rewardUnit\":\"coins\",\"adCode\":\"popup\"}"));

        PopupAdActivity popup = Robolectric.buildActivity(PopupAdActivity.class,
                new Intent().putExtra("", info)).setup().get();

        // setup() has taken the activity through create, start and resume, so not finishing here
        // means the fallback kept the popup open.
        assertFalse(popup.isFinishing());
    }
}
