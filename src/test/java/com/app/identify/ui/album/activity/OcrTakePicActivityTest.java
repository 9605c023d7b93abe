/*
 * Follows text recognition of an album picture through the screens. OcrTakePicActivity opens
 * SelectAlbumActivity for a result, and the test answers with one ImageItem. The test then waits
 * for the complete button and follows IdentifyWordActivity to OcrResultActivity. There it checks
 * the recognised text and the copy tool. RecognitionTestSupport provides the service, which runs
 * for one test, and the helpers that build pictures, poll and await started screens.
 */
package com.app.identify.ui.album.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.extremespeed.R;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.module.main.bean.file.ImageItem;
import identify.RecognitionTestSupport;
import recognition.RecognitionService;

@RunWith(RobolectricTestRunner.class)
public class OcrTakePicActivityTest {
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
    public void readsTheTextOfAnAlbumPictureAndCopiesIt() throws Exception {
        OcrTakePicActivity camera = Robolectric.buildActivity(OcrTakePicActivity.class).setup().get();
        // The picture is built from the same two-line text that the result screen is later
        // expected to show.
        File page = RecognitionTestSupport.qrPicture(camera.getCacheDir(), "page.png", "第一行文字\nSecond line");

        // The album screen answers with the pictures chosen in it.
        camera.findViewById(R.id.iv_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(SelectAlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        ArrayList<ImageItem> chosen = new ArrayList<>();
        chosen.add(new ImageItem(page.getAbsolutePath()));
        // The reply uses result code 9001, with the chosen pictures carried in the
        // "selectAlbumData" list extra.
        shadowOf(camera).receiveResult(album.intent, 9001, new Intent().putExtra("selectAlbumData", chosen));
        // The complete button becomes visible only after the chosen picture has been taken in, so
        // the test polls for it.
        RecognitionTestSupport.await(() -> camera.findViewById(R.id.tv_complete).getVisibility() == View.VISIBLE);
        camera.findViewById(R.id.tv_complete).performClick();

        Intent words = RecognitionTestSupport.awaitStarted(camera, IdentifyWordActivity.class);
        // Started screens are never launched automatically, so each one is built from its captured
        // intent, and the looper is idled before clicking.
        IdentifyWordActivity pictures = Robolectric.buildActivity(IdentifyWordActivity.class, words).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pictures.findViewById(R.id.tv_operation).performClick();

        Intent result = RecognitionTestSupport.awaitStarted(pictures, OcrResultActivity.class);
        assertNotNull(result);
        OcrResultActivity text = Robolectric.buildActivity(OcrResultActivity.class, result).setup().get();
        // Each recognised line ends with a newline, including the last one.
        assertEquals("第一行文字\nSecond line\n", ((TextView) text.findViewById(R.id.tv_content)).getText().toString());

        RecyclerView tools = text.findViewById(R.id.rv_content);
        tools.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 3000, 300);
        // After the layout pass, position 2 is the copy tool; its effect is checked through the
        // clipboard.
        tools.findViewHolderForAdapterPosition(2).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) text.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("第一行文字\nSecond line\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
