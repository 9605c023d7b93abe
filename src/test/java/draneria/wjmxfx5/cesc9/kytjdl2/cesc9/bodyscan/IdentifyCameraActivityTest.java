/*
 * Robolectric tests of the identification camera screen, with a recognition service started before
 * each test and stopped after it. The first test checks the watch-ad tip text, picks a green album
 * picture, confirms it, and reads the launched result intent and the plant result left in
 * ObjectStore. The second test drives a pause and resume without a stop and checks that the camera
 * preview keeps its surface listener.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.TextureView;
import android.view.ViewGroup;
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
import org.robolectric.android.controller.ActivityController;

import app.identify.core.api.bean.PlantAndFruitResult;
import app.identify.main.ui.main.bodyscan.IdentifyResultActivity;
import app.util7.ObjectStore;
import identify.RecognitionTestSupport;
import recognition.RecognitionService;

@RunWith(RobolectricTestRunner.class)
public class IdentifyCameraActivityTest {
    /**
     * Set in setUp and stopped in tearDown, so each test gets its own service instance.
     */
    private RecognitionService service;

    @Before
    public void setUp() throws Exception {
        service = RecognitionTestSupport.startService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        RecognitionTestSupport.stopService(service);
    }

    @Test
    public void recognisesThePlantInAnAlbumPictureAndOpensTheResult() throws Exception {
        // Clears a result left by an earlier test, so the plant data read at the end comes from
        // this run.
        ObjectStore.getInstance().remove("IDENTIFY_PLANT_DATA");
        // IDENTIFY_TYPE 4 is checked again on the result intent; typeIds is passed as {4, 5}
        // alongside it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyCameraActivity.class)
                .putExtra("IDENTIFY_TYPE", 4).putExtra("typeIds", new int[]{4, 5});
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, start).setup().get();
        // The watch-ad tip (a DecoratedTextView, which decodes its text) reads as text.
        assertEquals("watch ad tip", ((TextView) camera.findViewById(R.id.tv_watch_ad_tip)).getText().toString());
        // Writes leaf.png into the cache dir from the single colour rgb(40, 160, 40).
        File leaf = RecognitionTestSupport.picture(camera.getCacheDir(), "leaf.png", Color.rgb(40, 160, 40));

        camera.findViewById(R.id.album_button).performClick();
        RecognitionTestSupport.pick(camera, leaf);
        // Runs the main looper's posted work so the picked picture is handled before confirm is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        camera.findViewById(R.id.tv_confirm).performClick();

        Intent result = RecognitionTestSupport.awaitStarted(camera, IdentifyResultActivity.class);
        assertNotNull(result);
        assertEquals(4, result.getIntExtra("IDENTIFY_TYPE", -1));
        // The recognised plants reach the result screen through ObjectStore, not through the
        // intent extras.
        PlantAndFruitResult plants = (PlantAndFruitResult) ObjectStore.getInstance().get("IDENTIFY_PLANT_DATA");
        assertEquals("绿色植物", plants.getResult().get(0).getName());
    }

    /** A dialog over the camera (pause, then resume without a stop) leaves the preview waiting for its surface. */
    @Test
    public void thePreviewStaysOnAfterAPauseWithoutAStop() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyCameraActivity.class)
                .putExtra("IDENTIFY_TYPE", 4);
        ActivityController<IdentifyCameraActivity> controller = Robolectric.buildActivity(IdentifyCameraActivity.class, start).setup();
        // The preview is the TextureView held as the first child of camera_view.
        TextureView preview = (TextureView) ((ViewGroup) controller.get().findViewById(R.id.camera_view)).getChildAt(0);
        TextureView.SurfaceTextureListener listening = preview.getSurfaceTextureListener();
        assertNotNull(listening);

        // Pause then resume with no stop in between, as when a dialog covers the screen.
        controller.pause().resume();

        // The very same listener object must still be installed, so the preview keeps waiting for
        // its surface.
        assertSame(listening, preview.getSurfaceTextureListener());
    }
}
