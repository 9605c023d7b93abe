/*
 * Tests object recognition from an album picture. Each test gets a fresh history database and a
 * running RecognitionService from RecognitionTestSupport, with image-read permission granted. The
 * album button is clicked, a solid blue PNG is handed back as the pick, and confirming must start
 * IdentifyResultActivity, record one scan count and show the best match's name and category.
 */
package app.identify.core.module.core.bodyscan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.newscan.extremespeed.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.HistoryRepository;
import com.app.identify.ui.identify.bodyscan.result.IdentifyResultActivity;
import identify.RecognitionTestSupport;
import recognition.RecognitionService;

@RunWith(RobolectricTestRunner.class)
public class IdentifyCameraActivityTest {
    private RecognitionService service;

    @Before
    public void setUp() throws Exception {
        // a new database for each test: the repository keeps its session across tests
        HistoryRepository.getInstance().setSession(null);
        HistoryRepository.getInstance().init(RuntimeEnvironment.getApplication());
        // The service is kept in a field so that tearDown stops the same instance.
        service = RecognitionTestSupport.startService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        RecognitionTestSupport.stopService(service);
    }

    @Test
    public void scansAnObjectInAnAlbumPictureAndShowsTheBestMatch() throws Exception {
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class).setup().get();
        // One solid colour with blue dominant at 220, so the expected best match is the blue
        // object.
        File sky = RecognitionTestSupport.picture(camera.getCacheDir(), "sky.png", Color.rgb(30, 60, 220));

        camera.findViewById(R.id.album_button).performClick();
        RecognitionTestSupport.pick(camera, sky);
        // Lets the pick's result reach the camera screen before confirming.
        shadowOf(Looper.getMainLooper()).idle();
        camera.findViewById(R.id.tv_confirm).performClick();

        // awaitStarted waits for the result page to be started instead of reading it at once.
        Intent result = RecognitionTestSupport.awaitStarted(camera, IdentifyResultActivity.class);
        assertNotNull(result);
        // Each scan counts towards the day's quota of object scans (type 2).
        assertEquals(1, HistoryRepository.getInstance().getCountDao().loadAll().size());
        // The result page is built from the started intent, so its name and category come from
        // what the scan put into that intent.
        IdentifyResultActivity page = Robolectric.buildActivity(IdentifyResultActivity.class, result).setup().get();
        assertEquals("蓝色物体", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("物体", ((TextView) page.findViewById(R.id.tv_category_value)).getText().toString());
    }
}
