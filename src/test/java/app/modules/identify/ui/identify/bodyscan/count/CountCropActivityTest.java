/*
 * Runs the count flow from the crop screen to the result screen, using the recognition service
 * from RecognitionTestSupport and album pictures made by CountIdentifyActivityTest. cropFromAlbum
 * builds a crop screen for a given number (1204 or 1201) and picture, and objects draws a given
 * number of items into the cache directory. resultOf waits for CountCropActivity to start
 * CountResultActivity and builds the result screen from that intent. tearDown resets the server's
 * feature turn and AppEnv's ad config, which otherwise carry over into later tests.
 */
package app.modules.identify.ui.identify.bodyscan.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.newscan.extremespeed.R;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.TokenStore;
import ads.config.model.AdConfigResponse;
import app.ads2.AppEnv;
import app.util2.JsonUtils;
import identify.RecognitionTestSupport;
import recognition.RecognitionService;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class CountCropActivityTest {
    private RecognitionService service;

    @Before
    public void setUp() throws Exception {
        service = RecognitionTestSupport.startService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        AppServerStandIn.setFeatureTurn(0);
        RecognitionTestSupport.stopService(service);
        AppEnv.getInstance().setAdConfigModel(null);
    }

    private static CountResultActivity resultOf(CountCropActivity crop) throws InterruptedException {
        Intent result = RecognitionTestSupport.awaitStarted(crop, CountResultActivity.class);
        assertNotNull(result);
        return Robolectric.buildActivity(CountResultActivity.class, result).setup().get();
    }

    /**
     * A stored token without its text is refused (error 110): the result screen opens in error
     * mode, the token is fetched again, and the recount it offers (rice dumplings, 1204) gives 5.
     */
    @Test
    public void aRefusedCountOpensTheErrorPageWhoseRecountCounts() throws Exception {
        // An empty JSON object is stored as the token: it is present but carries no text, so the
        // count request is refused with error 110.
        MMKV.defaultMMKV().encode("COUNT_OBJECT_TOKEN_KEY", "{}");
        CountCropActivity crop = CountIdentifyActivityTest.cropFromAlbum(1204,
                CountIdentifyActivityTest.objects(RuntimeEnvironment.getApplication().getCacheDir(), 5));
        crop.findViewById(R.id.tv_start_count).performClick();
        CountResultActivity result = resultOf(crop);
        assertTrue(result.getIntent().getBooleanExtra("isError", false));
        // getToken(3) becoming non-null shows the token was fetched again after the refusal.
        RecognitionTestSupport.await(() -> TokenStore.getInstance().getToken(3) != null);

        // One second of looper time lets the result screen add its recount dialog, which is then
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DialogFragment recount = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment");
        // requireView throws if the dialog has no view yet, which fails the test at this point.
        recount.requireView().findViewById(R.id.tv_recount).performClick();
        TextView count = result.findViewById(R.id.tv_count_number);
        // The picture holds 5 drawn objects, so the recount shows 5.
        RecognitionTestSupport.await(() -> "5".equals(count.getText().toString()));
        assertEquals("5", count.getText().toString());
    }

    /** With the feature switch on, the count goes through the ad countdown when its use count is a multiple of 3. */
    @Test
    public void everyThirdCountWaitsForTheAdCountdown() throws Exception {
        AppServerStandIn.setFeatureTurn(1);
        // The switch is turned on both on the server and in the local ad config the count flow
        // reads.
        AppEnv.getInstance().setAdConfigModel(JsonUtils.fromJson("{\"model\":{\"turn\":1}}", AdConfigResponse.class).getModel());
        // Starting at 1, the first tap raises the use count to 2, which is not a multiple of 3, so
        // no countdown dialog appears.
        MMKV.defaultMMKV().encode("count_number_of_use", 1);
        CountCropActivity crop = CountIdentifyActivityTest.cropFromAlbum(1201,
                CountIdentifyActivityTest.objects(RuntimeEnvironment.getApplication().getCacheDir(), 3));

        crop.findViewById(R.id.tv_start_count).performClick();
        CountResultActivity first = resultOf(crop);
        assertEquals("3", ((TextView) first.findViewById(R.id.tv_count_number)).getText().toString());
        assertNull(crop.getSupportFragmentManager().findFragmentByTag("RedirectCountdownDialog"));
        assertEquals(2, MMKV.defaultMMKV().decodeInt("count_number_of_use", 0));
        // the session's second use shows the interstitial, which opens its slot id in the system viewer
        Intent page = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("lcountcance_interaction"), page.getData());
        // The result screen stays open while the interstitial page is started on top of it.
        assertFalse(first.isFinishing());

        // With 3 stored, the next tap lands on a multiple of 3, so the countdown dialog is shown
        // and the counter is reset to 0.
        MMKV.defaultMMKV().encode("count_number_of_use", 3);
        // Lets work already posted to the main looper finish before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        crop.findViewById(R.id.tv_start_count).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(crop.getSupportFragmentManager().findFragmentByTag("RedirectCountdownDialog"));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("count_number_of_use", -1));
        // Three seconds let the countdown dialog run out, after which the crop screen starts the
        // result screen again and counts the 3 objects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("3", ((TextView) resultOf(crop).findViewById(R.id.tv_count_number)).getText().toString());
    }
}
