/*
 * Tests IdentifyCameraActivity for animal pictures (type 5) and plant pictures (type 4). An album
 * pick must lead to AuditResultActivity and a stored AuditItem. A gallery content Uri with no file
 * path must still work. Three plant records made today must block the album button for plants
 * only. setUp gives each test an empty HistoryRepository bound to the current application and a
 * recognition service that runs for that test.
 */
package com.app.identify.ui.identify.bodyscan.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import com.newscan.extremespeed.R;

import java.io.File;
import java.io.FileNotFoundException;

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
        // A plain white picture; the expected name below is what the test service returns for it.
        File cat = RecognitionTestSupport.picture(camera.getCacheDir(), "cat.png", Color.WHITE);

        camera.findViewById(R.id.iv_album).performClick();
        RecognitionTestSupport.pick(camera, cat);

        Intent result = RecognitionTestSupport.awaitStarted(camera, AuditResultActivity.class);
        assertNotNull(result);
        AuditResultActivity page = Robolectric.buildActivity(AuditResultActivity.class, result).setup().get();
        assertEquals("白色动物", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        // The history is empty at the start of each test, so get(0) is the record this pick just
        // stored.
        AuditItem kept = HistoryRepository.getInstance().getLogDao().loadAll().get(0);
        assertEquals("白色动物", kept.getName());
        assertEquals(5, kept.getIdentifyType());
    }

    /** A gallery whose pictures have no file path (no "_data" column): it serves their bytes only. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test can set it after registering the provider; query and openFile read it
         * on every call, so it must be set before the pick.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only a display-name column is offered, with no "_data", so a reader can reach the
            // picture only through openFile.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{picture.getName()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every Uri and mode opens the same file, read-only.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void recognisesAnAlbumPictureThatHasNoFilePath() throws Exception {
        // Registered under the authority "gallery", which matches the content Uri answered below.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        IdentifyCameraActivity camera = open(5);
        Gallery.picture = RecognitionTestSupport.picture(camera.getCacheDir(), "cat.png", Color.WHITE);

        camera.findViewById(R.id.iv_album).performClick();
        // The request is answered directly with the provider's content Uri instead of a file Uri.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));

        Intent result = RecognitionTestSupport.awaitStarted(camera, AuditResultActivity.class);
        assertNotNull(result);
    }

    @Test
    public void thePlantQuotaIsThreeADay() {
        for (int i = 0; i < 3; i++) {
            // Three plant records (type 4) stamped with the current time fill the day's plant
            // quota.
            HistoryRepository.getInstance().getLogDao().insert(new AuditItem(null, "p.jpg", System.currentTimeMillis(), "p", 0.5, 4));
        }
        IdentifyCameraActivity plants = open(4);
        plants.findViewById(R.id.iv_album).performClick();
        // No request means the album was not opened for plants.
        assertNull(shadowOf(plants).getNextStartedActivityForResult());

        IdentifyCameraActivity animals = open(5);
        animals.findViewById(R.id.iv_album).performClick();
        // Animals (type 5) are not limited by the plant records.
        assertNotNull(shadowOf(animals).getNextStartedActivityForResult());
    }

    /**
     * Builds the screen for the given IDENTIFY_TYPE: 4 for plants and 5 for animals in these
     * tests.
     */
    private static IdentifyCameraActivity open(int type) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", type);
        return Robolectric.buildActivity(IdentifyCameraActivity.class, start).setup().get();
    }
}
