/*
 * Checks a daily limit of fifteen camera scans in ScanAuditFragment. Below the limit, tapping the
 * first category adds a child fragment. Once fifteen type-2 records stamped with the current time
 * are stored through the count DAO, the same tap adds none. Each check uses a new fragment on a
 * new host from show(), so the count is read again.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.extremespeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.HistoryRepository;
import app.model.IdentifyRecord;

@RunWith(RobolectricTestRunner.class)
public class ScanAuditFragmentTest {

    @Test
    public void objectScansStopAtFifteenADay() {
        // a new database for each test: the repository keeps its session across tests
        HistoryRepository.getInstance().setSession(null);
        HistoryRepository.getInstance().init(RuntimeEnvironment.getApplication());
        ScanAuditFragment tab = show();
        clickFirstCategory(tab);
        // An empty database means no scans today, so the tap must add the camera's child fragment.
        assertTrue("under the quota the camera is asked for", !tab.getChildFragmentManager().getFragments().isEmpty());

        // Each camera scan stores a type-2 record; the fifteenth of the day is the last.
        for (int i = 0; i < 15; i++) {
            // A timestamp of now puts all fifteen in today's count; the id is left null.
            HistoryRepository.getInstance().getCountDao().insert(new IdentifyRecord(null, System.currentTimeMillis(), 2));
        }
        // A new fragment rather than the first one, so nothing from the earlier tap is left in its
        // child manager.
        ScanAuditFragment full = show();
        clickFirstCategory(full);
        assertTrue("at the quota only the reached-limit tip shows", full.getChildFragmentManager().getFragments().isEmpty());
    }

    private static ScanAuditFragment show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScanAuditFragment tab = ScanAuditFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    private static void clickFirstCategory(ScanAuditFragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.rv_content);
        // Measuring and laying out at 1000x2000 makes the RecyclerView create its first view
        // holders; without a layout findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the work the click posted, such as a fragment transaction, before the caller looks
        // at the child fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
