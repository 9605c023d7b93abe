/*
 * Robolectric tests for HistoryDetailActivity that work only through the shared HistoryRepository
 * singleton. Each test writes rows through its DAOs, then reads them back through a listing
 * method, so the activity gets a HistoryItem shaped as the listings return it. open() hands that
 * item over through ObjectStore under "HISTORY_DETAIL_DATA" before building the activity, because
 * the intent carries nothing. The test object subscribes to the default EventBus only around the
 * delete click and collects the HistoryChangeEvents it receives. waitFor pumps the paused main
 * looper, since loading and deleting finish later than the click that starts them.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.HistoryRepository;
import app.identify.main.R;
import app.model.HistoryItem;
import app.model.RecordItem;
import app.util7.ObjectStore;
import history.HistoryChangeEvent;

@RunWith(RobolectricTestRunner.class)
public class HistoryDetailActivityTest {
    private final HistoryRepository repository = HistoryRepository.getInstance();
    /**
     * Same yyyy-MM-dd form the saved items carry, so the record groups under today and the event's
     * record id can be compared with it.
     */
    private final String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
    private final List<HistoryChangeEvent> events = new ArrayList<>();

    @Before
    public void openFreshDatabase() {
        // Clearing the session before init forces a new database for each test; otherwise rows
        // from another test would still be listed and get(0) could pick the wrong item.
        repository.setSession(null);
        repository.init(RuntimeEnvironment.getApplication());
    }

    @Subscribe
    public void onHistoryChanged(HistoryChangeEvent event) {
        // Receives events only while registered, and the first test registers just around the
        // delete, so a size of 1 means one event from that delete.
        events.add(event);
    }

    /** A tapped car record shows its result page, zooms its photo and is deleted with an event. */
    @Test
    public void showsTheRecordZoomsItsPhotoAndDeletesIt() {
        HistoryItem saved = new HistoryItem();
        saved.setType(6);
        saved.setDate(today);
        saved.setImagePath("/sdcard/car.jpg");
        // The returned row id ties the RecordItem below to this history row through setResultId.
        long id = repository.getHistoryDao().insertOrReplace(saved);
        RecordItem result = new RecordItem();
        result.setResultId(id);
        result.setName("Model T");
        result.setColor("black");
        // The assertion below expects 0.5 to show as "50.00%", a percentage with two decimals.
        result.setScore(0.5);
        repository.getSettingDao().insertOrReplace(result);

        // listHistoryByDate returns date sections; the first section's first item is the only row
        // inserted above.
        HistoryDetailActivity detail = open(repository.listHistoryByDate().get(0).getItems().get(0));
        assertEquals("Model T", this.<TextView>view(detail, R.id.tv_name).getText().toString());
        assertEquals("black", this.<TextView>view(detail, R.id.tv_color_value).getText().toString());
        assertEquals("50.00%", this.<TextView>view(detail, R.id.tv_similarity_value).getText().toString());

        detail.findViewById(R.id.iv_cover).performClick();
        Intent zoom = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals("/sdcard/car.jpg", zoom.getStringExtra("filePath"));

        // Registered this late so nothing posted while loading or zooming is counted; the finally
        // keeps the subscriber from outliving the test if the click throws.
        EventBus.getDefault().register(this);
        try {
            detail.findViewById(R.id.tv_delete).performClick();
            // The activity closes itself once deletion is done, so isFinishing marks the point
            // after which the row and the event can be checked.
            waitFor(detail::isFinishing);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(repository.listHistoryByDate().isEmpty());
        assertEquals(1, events.size());
        // The event's record id is the item's date string, and its item id is the numeric row id.
        assertEquals(today, events.get(0).getRecordId());
        assertEquals(Long.valueOf(id), events.get(0).getItemId());
        assertEquals(1, events.get(0).getType());
    }

    /** A text record (OCR) gets one page with its text, no result rows needed. */
    @Test
    public void textRecordShowsItsText() {
        HistoryItem saved = new HistoryItem();
        saved.setType(2);
        saved.setDate(today);
        saved.setContent("scanned words");
        repository.getHistoryDao().insertOrReplace(saved);

        // With a single text row, the first of listRecentFour is that row; no RecordItem is stored
        // for this type.
        HistoryDetailActivity detail = open(repository.listRecentFour().get(0));
        assertEquals("scanned words", this.<TextView>view(detail, R.id.tv_content).getText().toString());
    }

    private HistoryDetailActivity open(HistoryItem item) {
        // The activity takes its item from this store key, so the key must be set before the
        // activity is built.
        ObjectStore.getInstance().put("HISTORY_DETAIL_DATA", item);
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryDetailActivity.class)).setup().get();
        // tv_content is used as the sign that the layout is inflated, for both record types; the
        // loop ends as soon as it exists.
        waitFor(() -> detail.findViewById(R.id.tv_content) != null);
        return detail;
    }

    @SuppressWarnings("unchecked")
    private <T> T view(HistoryDetailActivity activity, int id) {
        // The unchecked cast lets the caller choose the view type, as in this.<TextView>view(...);
        // a wrong choice fails with ClassCastException where the result is used.
        return (T) activity.findViewById(id);
    }

    private static void waitFor(BooleanSupplier done) {
        // At most 300 rounds of 20 ms looper time plus 5 ms real sleep, about 6 s of looper time;
        // on timeout it returns quietly and the next assertion reports the failure.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                // Real sleep gives background threads time to post their results to the main
                // looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop keeps going until its limit.
                Thread.currentThread().interrupt();
            }
        }
    }
}
