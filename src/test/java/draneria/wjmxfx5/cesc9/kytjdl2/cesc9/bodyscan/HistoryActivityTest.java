/*
 * Inserts history records straight through HistoryRepository's DAO and then opens HistoryActivity.
 * The screen groups the records under their date. A tap on a cover opens HistoryDetailActivity,
 * and a delete there must shrink both the open list and the stored data. Both screens load
 * asynchronously, so waitFor runs the looper and sleeps briefly until a condition holds. Each test
 * reopens the repository first, so records from one test do not leak into the next.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.HistoryRepository;
import app.identify.main.R;
import app.model.HistoryItem;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /**
     * The repository is a shared singleton, which is why openFreshDatabase resets it before every
     * test.
     */
    private final HistoryRepository repository = HistoryRepository.getInstance();
    /**
     * The same yyyy-MM-dd form that the date header is compared against.
     */
    private final String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");

    @Before
    public void openFreshDatabase() {
        // The session is dropped so that init opens a new one for this test's application.
        repository.setSession(null);
        repository.init(RuntimeEnvironment.getApplication());
    }

    /** Saved records are listed under their date; a tap opens the detail; a delete there updates the list. */
    @Test
    public void listsSavedRecordsByDateOpensOneAndDropsItWhenDeleted() {
        save("first words");
        save("second words");
        HistoryActivity history = start();
        RecyclerView dates = history.findViewById(R.id.rv_content);
        // Both records carry today's date, so they form a single date group.
        waitFor(() -> dates.getChildCount() == 1);
        View day = dates.getChildAt(0);
        assertEquals(today, ((TextView) day.findViewById(R.id.tv_date)).getText().toString());
        RecyclerView covers = day.findViewById(R.id.rv_item);
        // Two covers, one for each saved record.
        waitFor(() -> covers.getChildCount() == 2);

        covers.getChildAt(0).performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), open.getComponent().getClassName());
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class, open).setup().get();
        waitFor(() -> detail.findViewById(R.id.tv_content) != null);
        // The first cover holds "second words", the record saved later, so the newest record is
        // listed first.
        assertEquals("second words", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());

        detail.findViewById(R.id.tv_delete).performClick();
        // The history screen is still alive. The wait lasts until the delete on the detail screen
        // shows up in both of its adapters.
        waitFor(() -> dates.getAdapter().getItemCount() == 1 && covers.getAdapter().getItemCount() == 1);
        assertEquals(1, covers.getAdapter().getItemCount());
        // The stored data has lost the record as well, not just the list.
        assertEquals(1, repository.listHistoryByDate().get(0).getItems().size());
    }

    @Test
    public void emptyHistoryShowsTheNoRecordText() {
        HistoryActivity history = start();
        View empty = history.findViewById(R.id.tv_no_scan_record);
        // The no-record text is only shown after the load finds nothing, so the test waits for it.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    private void save(String text) {
        HistoryItem item = new HistoryItem();
        item.setDate(today);
        item.setType(2);
        item.setContent(text);
        // insertOrReplace writes straight to the DAO, so the records exist before the screen first
        // loads.
        repository.getHistoryDao().insertOrReplace(item);
    }

    /** As the Identify and AI tabs start it. */
    private HistoryActivity start() {
        return Robolectric.buildActivity(HistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class)).setup().get();
    }

    private static void waitFor(BooleanSupplier done) {
        // The wait runs at most 300 rounds of 20 ms looper time and 5 ms sleep, which is 6 seconds
        // of app clock and at least 1.5 seconds of real time. On timeout it returns without
        // failing, and the assertion after it reports the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop keeps going, so each later sleep
                // throws straight away until the loop ends.
                Thread.currentThread().interrupt();
            }
        }
    }
}
