/*
 * Checks the plant result screen's save path end to end. The test resets and reopens the history
 * database, writes a green picture where FileHelper's picture file lives, and stores a parsed
 * two-entry result in ObjectStore under the key the screen reads. The screen, started with
 * IDENTIFY_TYPE 4, shows the top entry's name. Pressing its copy-save view must start
 * SaveSuccessDialog, store one history item of type 4, and store one record per result entry.
 */
package app.identify.main.ui.main.bodyscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.newscan.extremespeed.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.HistoryRepository;
import app.identify.feature.ui.photo.activity.SaveSuccessDialog;
import app.model.HistoryItem;
import app.model.RecordItem;
import app.util7.FileHelper;
import app.util7.ObjectStore;
import identify.RecognitionTestSupport;
import parse.SimpleResultParser;

@RunWith(RobolectricTestRunner.class)
public class IdentifyResultActivityTest {

    @Test
    public void savesTheShownResultToHistoryAndOpensTheSavedPage() throws Exception {
        // a new database for each test: the repository keeps its session across tests
        HistoryRepository.getInstance().setSession(null);
        // init runs after setSession(null), so the repository opens a fresh database instead of
        // reusing one filled by an earlier test.
        HistoryRepository.getInstance().init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // What the camera leaves behind: its photo and the service's answer under the plant key.
        RecognitionTestSupport.picture(FileHelper.getPicFile(RuntimeEnvironment.getApplication()).getParentFile(), "pic.jpg", Color.GREEN);
        // Two entries scored 0.9 and 0.1. The first, with its description, is the one the screen
        // shows by name.
        ObjectStore.getInstance().put("IDENTIFY_PLANT_DATA", new SimpleResultParser().parse(
                "{\"log_id\":7,\"result\":[{\"name\":\"绿色植物\",\"score\":0.9,\"baike_info\":{\"description\":\"叶\"}},"
                        + "{\"name\":\"黄色植物\",\"score\":0.1}]}"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity.class).putExtra("IDENTIFY_TYPE", 4);
        IdentifyResultActivity result = Robolectric.buildActivity(IdentifyResultActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("绿色植物", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());

        result.findViewById(R.id.tv_copy_save).performClick();

        // awaitStarted returns null when the dialog never starts, so this check fails if the save
        // does not finish.
        assertNotNull(RecognitionTestSupport.awaitStarted(result, SaveSuccessDialog.class));
        List<HistoryItem> saved = HistoryRepository.getInstance().getHistoryDao().loadAll();
        assertEquals(1, saved.size());
        assertEquals(Integer.valueOf(4), saved.get(0).getType());
        List<RecordItem> rows = HistoryRepository.getInstance().getSettingDao().loadAll();
        // One record per parsed entry, in the order of the result list, so the first record
        // carries the top name.
        assertEquals(2, rows.size());
        assertEquals("绿色植物", rows.get(0).getName());
    }
}
