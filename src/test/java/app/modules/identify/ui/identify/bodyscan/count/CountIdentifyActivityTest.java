/*
 * Drives the object-count flow end to end under Robolectric: an album pick on the count screen
 * leads to the crop screen, starting the count leads to the result screen, and saving writes the
 * run to HistoryRepository. Each test starts the RecognitionService through RecognitionTestSupport
 * and stops it afterwards. Setup also grants READ_MEDIA_IMAGES before any screen asks for it and
 * reinitialises the repository singleton. The objects and cropFromAlbum helpers are
 * package-visible, and CountHistoryActivityTest reuses objects to make its pictures.
 */
package app.modules.identify.ui.identify.bodyscan.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.newscan.extremespeed.R;
import com.tencent.mmkv.MMKV;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.HistoryRepository;
import app.model.CountHistoryData;
import identify.RecognitionTestSupport;
import recognition.RecognitionService;

@RunWith(RobolectricTestRunner.class)
public class CountIdentifyActivityTest {
    private RecognitionService service;

    @Before
    public void setUp() throws Exception {
        service = RecognitionTestSupport.startService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HistoryRepository.getInstance().setSession(null);
        HistoryRepository.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        RecognitionTestSupport.stopService(service);
    }

    /** A PNG of dark round objects on a light table, written with javax.imageio. */
    static File objects(File dir, int count) throws IOException {
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // A light table colour and a dark brown fill keep the objects clearly apart from the
        // background.
        g.setColor(new Color(235, 230, 220));
        g.fillRect(0, 0, 400, 300);
        g.setColor(new Color(80, 50, 30));
        for (int i = 0; i < count; i++) {
            // Objects sit four per row, 70 px apart from x = 70, with rows 100 px apart from y =
            // 60. For count 7 that is four circles at y = 60 and three at y = 160, each 40 px
            // wide, so neighbours never touch. From count 13 on, a fourth row starts at y = 360,
            // outside the 300 px image, so at most 12 circles fall inside it.
            g.fillOval(70 + (i % 4) * 70, 60 + (i / 4) * 100, 40, 40);
        }
        // The file name carries the count, so pictures for different counts in one directory don't
        // overwrite each other, while the same count rewrites the same file.
        File file = new File(dir, "objects" + count + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Picks the album picture on the count screen and crops it; gives the crop screen. */
    static CountCropActivity cropFromAlbum(int countType, File picture) throws Exception {
        // The count type is put in MMKV under COUNT_TYPE before the screen is built; the assert
        // below checks that it reaches the crop intent's countTypeId extra.
        MMKV.defaultMMKV().encode("COUNT_TYPE", countType);
        CountIdentifyActivity camera = Robolectric.buildActivity(CountIdentifyActivity.class).setup().get();
        camera.findViewById(R.id.ll_album).performClick();
        RecognitionTestSupport.pick(camera, picture);
        Intent crop = RecognitionTestSupport.awaitStarted(camera, CountCropActivity.class);
        assertEquals(countType, crop.getIntExtra("countTypeId", -1));
        CountCropActivity cropScreen = Robolectric.buildActivity(CountCropActivity.class, crop).setup().get();
        // Idling the main looper runs the crop screen's posted work so it is ready before the
        // caller taps start.
        shadowOf(Looper.getMainLooper()).idle();
        return cropScreen;
    }

    /** Legumes (1203) from the album: 7 objects give 7, the count is saved, recount leaves both screens. */
    @Test
    public void countsTheObjectsOfAnAlbumPictureAndSavesTheCount() throws Exception {
        CountCropActivity cropScreen = cropFromAlbum(1203, objects(RuntimeEnvironment.getApplication().getCacheDir(), 7));
        cropScreen.findViewById(R.id.tv_start_count).performClick();
        // The result screen's intent is awaited because it is started only once the count has
        // finished.
        Intent result = RecognitionTestSupport.awaitStarted(cropScreen, CountResultActivity.class);
        CountResultActivity resultScreen = Robolectric.buildActivity(CountResultActivity.class, result).setup().get();
        // Seven circles drawn give seven counted; the type 1203 and the seven objects are checked
        // again after saving.
        assertEquals("7", ((TextView) resultScreen.findViewById(R.id.tv_count_number)).getText().toString());

        resultScreen.findViewById(R.id.ll_save).performClick();
        HistoryRepository history = HistoryRepository.getInstance();
        // Saving completes after the click returns, so the wait polls the stored-run count until
        // it reaches 1.
        RecognitionTestSupport.await(() -> history.getCreateDao().count() == 1);
        List<CountHistoryData> saved = history.listDistinctDates().get(0).getItems();
        assertEquals(1203, saved.get(0).getCountType());
        // Each counted object is saved as one location, so all seven belong to the single saved
        // run.
        assertEquals(7, saved.get(0).getLocations().size());

        resultScreen.findViewById(R.id.tv_recount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recount finishes the crop screen beneath as well as the result screen itself.
        assertTrue(resultScreen.isFinishing() && cropScreen.isFinishing());
    }
}
