package com.app.identify.ui.identify.bodyscan.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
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
import app.model.AuditItem;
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
        service = RecognitionTestSupport.startService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        RecognitionTestSupport.stopService(service);
    }

    @Test
    public void recognisesAnAnimalInAnAlbumPictureAndKeepsItInTheList() throws Exception {
        IdentifyCameraActivity camera = open(5);
        File cat = RecognitionTestSupport.picture(camera.getCacheDir(), "cat.png", Color.WHITE);

        camera.findViewById(R.id.iv_album).performClick();
        RecognitionTestSupport.pick(camera, cat);

        Intent result = RecognitionTestSupport.awaitStarted(camera, AuditResultActivity.class);
        assertNotNull(result);
        AuditResultActivity page = Robolectric.buildActivity(AuditResultActivity.class, result).setup().get();
        assertEquals("白色动物", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        AuditItem kept = HistoryRepository.getInstance().getLogDao().loadAll().get(0);
        assertEquals("白色动物", kept.getName());
        assertEquals(5, kept.getIdentifyType());
    }

    @Test
    public void thePlantQuotaIsThreeADay() {
        for (int i = 0; i < 3; i++) {
            HistoryRepository.getInstance().getLogDao().insert(new AuditItem(null, "p.jpg", System.currentTimeMillis(), "p", 0.5, 4));
        }
        IdentifyCameraActivity plants = open(4);
        plants.findViewById(R.id.iv_album).performClick();
        assertNull(shadowOf(plants).getNextStartedActivityForResult());

        IdentifyCameraActivity animals = open(5);
        animals.findViewById(R.id.iv_album).performClick();
        assertNotNull(shadowOf(animals).getNextStartedActivityForResult());
    }

    private static IdentifyCameraActivity open(int type) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", type);
        return Robolectric.buildActivity(IdentifyCameraActivity.class, start).setup().get();
    }
}
