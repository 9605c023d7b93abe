/*
 * Runs the album path of the red packet scan. FeatureNavigator opens grid 13 from a bare home
 * activity, and the captured intent builds ScanRedPacketActivity, where a blue picture is picked
 * from the album. The test waits for the searchLoading fragment, lets its countdown run, then
 * waits for an image token in MMKV and for one more finished task on the io pool. It then checks
 * that no toast was shown, that a LoadingFragment is still added, and that no
 * RedPacketResultActivity was started. The recognition service is started before each test and
 * stopped after it.
 */
package app.identify.module.ui.module.bodyscan.redpacket;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ThreadUtils;
import com.newscan.extremespeed.R;
import com.sdk.identify.module.identify.dialog.loading.LoadingFragment;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ad.config.FeatureNavigator;
import identify.RecognitionTestSupport;
import recognition.RecognitionService;

@RunWith(RobolectricTestRunner.class)
public class ScanRedPacketActivityTest {
    private RecognitionService service;

    @Before
    public void setUp() throws Exception {
        service = RecognitionTestSupport.startService();
    }

    @After
    public void tearDown() {
        RecognitionTestSupport.stopService(service);
    }

    /**
     * Grid 13 opens the scan; an album picture is recognised by the stand-in, and the award request
     * follows. Its host is read from the app's encrypted remote config (hidden asset name and key),
     * so no request is sent: the loading dialog stays and no result screen opens.
     */
    @Test
    public void anAlbumPictureIsRecognisedThenTheAwardStopsAtTheHiddenHost() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // A bare FragmentActivity is enough as home, since only the intent FeatureNavigator starts
        // from it is used.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeatureNavigator.getInstance().openFeature(home, 13);
        Intent open = shadowOf(home).getNextStartedActivity();
        ScanRedPacketActivity scan = Robolectric.buildActivity(ScanRedPacketActivity.class, open).setup().get();
        // A plain picture filled with rgb(30, 60, 220), written in the scan screen's cache
        // directory for the album pick.
        File sky = RecognitionTestSupport.picture(scan.getCacheDir(), "sky.png", Color.rgb(30, 60, 220));

        scan.findViewById(R.id.ll_album).performClick();
        RecognitionTestSupport.pick(scan, sky);
        RecognitionTestSupport.await(() -> scan.getSupportFragmentManager().findFragmentByTag("searchLoading") != null);
        // The completed-task count is taken before the recognition starts, so the later check can
        // only pass on a task that finishes after this point.
        ThreadPoolExecutor io = (ThreadPoolExecutor) ThreadUtils.getIoPool();
        long done = io.getCompletedTaskCount();
        // the search animation closes after its 2 s countdown; then the token and the recognition
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Both conditions are needed: the token alone can be stored before the recognition task on
        // the io pool has finished.
        RecognitionTestSupport.await(() -> !MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "").isEmpty()
                && io.getCompletedTaskCount() > done);

        // No toast means neither the recognition nor the award reported an error to the user.
        assertNull(ShadowToast.getTextOfLatestToast());
        boolean loading = false;
        for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
            // |= keeps the flag true once any added LoadingFragment is found among the fragments.
            loading |= f instanceof LoadingFragment && f.isAdded();
        }
        assertTrue(loading);
        Intent next;
        // Drains every recorded start; none of them may open the result activity.
        while ((next = shadowOf(scan).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent() != null && next.getComponent().getClassName().equals(RedPacketResultActivity.class.getName()));
        }
    }
}
