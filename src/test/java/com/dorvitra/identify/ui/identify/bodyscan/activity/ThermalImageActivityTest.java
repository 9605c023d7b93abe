/*
 * Follows the thermal camera from its two entry points to a saved picture. The first test launches
 * through DetailEntity's guide and shows that the info dialog tagged infoTip appears on the first
 * ThermalImageActivity only. The flag behind that lives in DetailEntity and outlasts the activity.
 * The second builds the AI tab from a module config whose single type id is 14, taps its one grid
 * item, and follows the guide dialog's experience button into the camera. It then hands the camera
 * a JPEG and checks the save dialog, the toast and the MediaStore row.
 */
package com.dorvitra.identify.ui.identify.bodyscan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.core.feature.core.dialog.thermal.GuideDialog;
import app.identify.core.feature.core.dialog.thermal.SavePicDialog;
import app.module.IdentifyFragmentModule;
import com.newscan.extremespeed.R;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import java.io.ByteArrayOutputStream;

import app.identify.core.feature.core.dialog.thermal.ThermalInfoDialog;

import ad.config.DetailEntity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThermalImageActivityTest {

    @Test
    public void guideOpensTheThermalCameraWhichExplainsItselfOnlyTheFirstTime() {
        androidx.appcompat.app.AppCompatActivity guide = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        DetailEntity.getInstance().launchGuide(guide, false);
        android.content.Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(ThermalImageActivity.class.getName(), started.getComponent().getClassName());

        ThermalImageActivity first = Robolectric.buildActivity(ThermalImageActivity.class, started).setup().get();
        // The 100 ms idle lets the dialog commit posted during startup run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("infoTip") instanceof ThermalInfoDialog);

        // Reuses the same intent; the flag spent by the first launch keeps this one from showing
        // the dialog.
        ThermalImageActivity second = Robolectric.buildActivity(ThermalImageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(null, second.getSupportFragmentManager().findFragmentByTag("infoTip"));
        // The guide is reported as no longer due once the camera has been opened.
        assertEquals(false, DetailEntity.getInstance().shouldShowGuide());
    }

    /** AI grid item 14: the guide's pages, its experience button, the camera's picture saved. */
    @Test
    public void theAiGridsThermalItemShowsTheGuideThenTheCameraSavesItsPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front so the flow below meets no permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFragmentModule tab = new IdentifyFragmentModule();
        // A typeIds of 14 alone gives the grid one item, which is why child 0 is the thermal tile.
        tab.init(app, QfqStringUtil.fromJson(
                "{\"name\":\"QFQ_AI\",\"ext\":{\"style\":\"5\",\"typeIds\":\"14\"}}", QfqModuleConfig.class));
        Fragment page = tab.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) page.getView().findViewById(R.id.rv_content)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The guide is a child of the page's first child fragment, found there by its tag.
        GuideDialog guide = (GuideDialog) page.getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("thermalImageGuide");
        guide.contentView.findViewById(R.id.tv_experience).performClick();
        android.content.Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermalImageActivity.class.getName(), started.getComponent().getClassName());

        ThermalImageActivity camera = Robolectric.buildActivity(ThermalImageActivity.class, started).setup().get();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // A blank 64 by 48 bitmap, compressed to JPEG at quality 90, is handed to processPicture
        // as captured bytes.
        camera.processPicture(jpeg.toByteArray(), 0);
        SavePicDialog save = null;
        // The save dialog appears only after work that needs real time. The loop polls up to 200
        // times at 10 ms, idling the looper each time until the fragment tagged savePicTips is
        // committed.
        for (int i = 0; i < 200 && save == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            save = (SavePicDialog) camera.getSupportFragmentManager().findFragmentByTag("savePicTips");
        }
        assertNotNull(save);
        save.contentView.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("save success", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        try (Cursor row = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg"}, null)) {
            assertTrue(row.moveToFirst());
            // The path is passed as the assertion message so a mismatch shows it. It must end in a
            // .jpg file inside a subfolder of DCIM.
            assertTrue(row.getString(0), row.getString(0).matches(".*/DCIM/热成像/[^/]+\\.jpg"));
        }
    }
}
