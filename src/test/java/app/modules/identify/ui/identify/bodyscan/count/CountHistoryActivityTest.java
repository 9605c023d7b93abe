/*
 * Checks the saved-count history flow under Robolectric. The save helper writes runs straight into
 * HistoryRepository's two DAOs. The history screen then lists them by date, a nested cover list
 * opens the detail screen, and deleting there updates both the list and the repository. The
 * repository is a process-wide singleton, so openFreshDatabase runs before each test to reset its
 * session and re-init it against the application.
 */
package app.modules.identify.ui.identify.bodyscan.count;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.extremespeed.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.HistoryRepository;
import app.model.CountHistoryData;
import app.model.CountLocation;
import identify.RecognitionTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CountHistoryActivityTest {
    private final HistoryRepository history = HistoryRepository.getInstance();

    @Before
    public void openFreshDatabase() {
        // setSession(null) comes before init so init runs on a cleared session; the exact item
        // counts asserted below assume no rows carried over from another test.
        history.setSession(null);
        history.init(RuntimeEnvironment.getApplication());
    }

    /** A saved count as the result screen stores it: the run and one box per object. */
    private void save(String date, int countType, int objects) throws Exception {
        File picture = CountIdentifyActivityTest.objects(RuntimeEnvironment.getApplication().getCacheDir(), objects);
        // insert returns the new run's row id, which every CountLocation below takes as its owner
        // key, so those locations count as this run's objects.
        long id = history.getCreateDao().insert(new CountHistoryData(null, picture.getAbsolutePath(), countType, date, 0, 0));
        for (int i = 0; i < objects; i++) {
            // Each box is 8 by 8 at x = 0, 10, 20 and so on, one per object. For objects = 7 that
            // is seven rows with x from 0 to 60, and seven is the total the detail screen shows.
            history.getDirDao().insert(new CountLocation(null, 10 * i, 10, 8, 8, id));
        }
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // The list has no size until it is measured and laid out, here at a fixed 320 by 2000
        // pixels; without this, findViewHolderForAdapterPosition finds no bound holder and returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list;
    }

    /** Counts listed newest date first; one opens with its total; deleting it drops its date from the list. */
    @Test
    public void listsCountsByDateOpensOneAndDeletesIt() throws Exception {
        save("2024-05-01", 1201, 3);
        save("2024-05-02", 1203, 7);

        CountHistoryActivity list = Robolectric.buildActivity(CountHistoryActivity.class).setup().get();
        RecyclerView dates = list.findViewById(R.id.rv_content);
        // The adapter fills later than setup, so the test waits until both saved dates are in.
        RecognitionTestSupport.await(() -> dates.getAdapter().getItemCount() == 2);
        // Position 0 holds 2024-05-02 although it was saved second, so the list is ordered newest
        // date first, not by insertion.
        View newest = laidOut(dates).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2024-05-02", ((TextView) newest.findViewById(R.id.tv_date)).getText().toString());

        RecyclerView covers = newest.findViewById(R.id.rv_item);
        // Each date row has its own inner list of covers; tapping the first cover of the newest
        // date opens the run with seven objects.
        covers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(CountHistoryDetailActivity.class.getName(), opened.getComponent().getClassName());
        CountHistoryDetailActivity detail = Robolectric.buildActivity(CountHistoryDetailActivity.class, opened).setup().get();
        // The total 7 matches the seven CountLocation rows saved for that run.
        assertEquals("7", ((TextView) detail.findViewById(R.id.tv_total_count)).getText().toString());

        detail.findViewById(R.id.ll_delete).performClick();
        // Deleting finishes the detail screen. After that, the outer list and the repository both
        // hold only the 2024-05-01 run of type 1201.
        RecognitionTestSupport.await(detail::isFinishing);
        assertEquals(1, dates.getAdapter().getItemCount());
        assertEquals(1, history.listDistinctDates().size());
        assertEquals(1201, history.listDistinctDates().get(0).getItems().get(0).getCountType());
    }
}
