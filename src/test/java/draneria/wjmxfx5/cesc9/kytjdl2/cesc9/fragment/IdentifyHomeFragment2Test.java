/*
 * Tests the fragment that IdentifyFragmentModule makes for the name "QFQ_AI". The first test
 * passes ext.typeIds "1,2" with style "2" and checks that the grid has one tile per listed id,
 * each opening its own feature. The second seeds five history rows into a new database and checks
 * three things: the recent list stops at four, a tap hands the newest row over through
 * ObjectStore, and the title opens the history. CAMERA is granted so that no permission check sits
 * between a tap and the activity start.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.ui.album.activity.OcrTakePicActivity;
import com.newscan.extremespeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.HistoryRepository;
import app.model.HistoryItem;
import app.module.IdentifyFragmentModule;
import app.util7.ObjectStore;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.HistoryActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.HistoryDetailActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode.GenerateQrActivity;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class IdentifyHomeFragment2Test {

    @Test
    public void theAiTabsFunctionGridOpensTheFunctionsItsConfigNames() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFragmentModule tab = new IdentifyFragmentModule();
        // typeIds is one comma-separated string; its two ids give the two tiles counted below.
        tab.init(app, QfqStringUtil.fromJson(
                "{\"name\":\"QFQ_AI\",\"ext\":{\"style\":\"2\",\"typeIds\":\"1,2\"}}", QfqModuleConfig.class));
        Fragment page = tab.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = page.getView().findViewById(R.id.rv_content);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Child 0 is the tile for the first id in typeIds and child 1 for the second, as the two
        // starts show.
        grid.getChildAt(0).performClick();
        assertEquals(GenerateQrActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        grid.getChildAt(1).performClick();
        assertEquals(OcrTakePicActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The AI tab lists the four newest saved recognitions; a tap opens that record, the title the history. */
    @Test
    public void theAiTabsRecentRecordsOpenTheRecordAndTheHistory() {
        Application app = RuntimeEnvironment.getApplication();
        // The repository keeps its session across tests, so a new database is needed for the five
        // rows to be the only ones counted.
        HistoryRepository.getInstance().setSession(null);
        HistoryRepository.getInstance().init(app);
        for (int i = 1; i <= 5; i++) {
            HistoryItem saved = new HistoryItem();
            saved.setType(6);
            saved.setDate("2024-05-0" + i);
            // Day i gives each row its own date and image path, so the opened record can be told
            // apart by its path.
            saved.setImagePath("/sdcard/car" + i + ".jpg");
            HistoryRepository.getInstance().getHistoryDao().insertOrReplace(saved);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyFragmentModule tab = new IdentifyFragmentModule();
        tab.init(app, QfqStringUtil.fromJson("{\"name\":\"QFQ_AI\"}", QfqModuleConfig.class));
        Fragment page = tab.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView records = page.getView().findViewById(R.id.rv_history);
        // Five rows stored but four shown: the list is capped at four.
        assertEquals(4, records.getAdapter().getItemCount());
        // The first child is the row with the latest date (car5), so the list runs newest first.
        records.getChildAt(0).performClick();
        assertEquals(HistoryDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        HistoryItem opened = (HistoryItem) ObjectStore.getInstance().get("HISTORY_DETAIL_DATA");
        // Removed right after reading so the stored item does not reach other tests.
        ObjectStore.getInstance().remove("HISTORY_DETAIL_DATA");
        assertEquals("/sdcard/car5.jpg", opened.getImagePath());
        page.getView().findViewById(R.id.ll_record).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
