/*
 * Walks the X-ray flow from IdentifyManager.openXRayPage through body-part selection and the timed
 * scan to the result screen, building each activity from the intent the one before it started. An
 * ad config with turn set to 1 is put into the AppEnv singleton, and tearDown clears it again.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.newscan.extremespeed.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.config.model.AdConfigResponse;
import app.ads2.AppEnv;
import app.util2.JsonUtils;
import identify.IdentifyManager;

@RunWith(RobolectricTestRunner.class)
public class SelectBodyPartActivityTest {

    @After
    public void tearDown() {
        // AppEnv is a singleton, so a config left here would change ad behaviour in tests that run
        // later.
        AppEnv.getInstance().setAdConfigModel(null);
    }

    /** With the ad switch on, the scan goes through the reward ad (type 8); with no ad to show it still ends on the result. */
    @Test
    public void leftHandScanShowsTheLeftHandPicture() {
        AppEnv.getInstance().setAdConfigModel(JsonUtils.fromJson("{\"model\":{\"turn\":1}}", AdConfigResponse.class).getModel());
        // A plain Activity that serves only as the context openXRayPage starts from.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IdentifyManager.getInstance().openXRayPage(home);
        SelectBodyPartActivity select = Robolectric.buildActivity(SelectBodyPartActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        select.findViewById(R.id.tv_left_hand).performClick();
        Intent scan = shadowOf(select).getNextStartedActivity();
        assertEquals(ScanBodyActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("LEFT_HAND", scan.getStringExtra("bodyPart"));
        // the page's own interaction ad (selectposition_interaction) opens a page of its own
        shadowOf(select).clearNextStartedActivities();

        ScanBodyActivity scanning = Robolectric.buildActivity(ScanBodyActivity.class, scan).setup().get();
        // Runs the work posted during setup before the scan button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        scanning.findViewById(R.id.tv_start_scan).performClick();
        // After 2900 ms of looper time no result may have started, and after 200 ms more (3100 ms
        // in all) it must have, so the scan's delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(scanning).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent result = shadowOf(scanning).getNextStartedActivity();
        assertEquals(BodyScanResultActivity.class.getName(), result.getComponent().getClassName());
        BodyScanResultActivity shown = Robolectric.buildActivity(BodyScanResultActivity.class, result).setup().get();
        ImageView picture = shown.findViewById(R.id.iv_result);
        // getCreatedFromResId tells which drawable resource the ImageView was given, so this
        // checks that the left-hand result picture is chosen.
        assertEquals(R.drawable.pub_identify_4_left_hand_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
