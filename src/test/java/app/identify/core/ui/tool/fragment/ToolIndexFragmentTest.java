/*
 * Drives the tool index fragment inside a bare Robolectric host and checks two of its lists.
 * Tapping the card at position 1 of the tool grid starts the detail activity with type 3, and that
 * activity is then built from the captured intent so its question rows and title can be checked.
 * Tapping the first timer row starts a countdown while the second row keeps its completed label.
 * The show helper must run before any view holder is read, and text reads one TextView inside a
 * bound row.
 */
package app.identify.core.ui.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.ui.tool.activity.ToolDetailActivity;
import com.newscan.extremespeed.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolIndexFragmentTest {

    /**
     * commitNow makes the fragment's views exist on return. The 100 ms idle then runs the posted
     * layout and adapter work; without it, findViewHolderForAdapterPosition can return null for
     * rows not yet bound.
     */
    private static AppCompatActivity show(ToolIndexFragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return host;
    }

    /**
     * Throws NullPointerException when the row at that position is not laid out or lacks the id,
     * so a missing row fails the test instead of yielding an empty string.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void compassCardOpensTheCompassQuestionsAndAnswers() {
        AppCompatActivity host = show(ToolIndexFragment.newInstance());
        RecyclerView cards = host.findViewById(R.id.rv_tool);

        cards.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ToolDetailActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of matching by accident.
        assertEquals(3, started.getIntExtra("type", -1));
        // Robolectric only records started activities, so the detail screen has to be built by
        // hand from the recorded intent to see what that intent opens.
        ToolDetailActivity detail = Robolectric.buildActivity(ToolDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = detail.findViewById(R.id.rv_content);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("指南针怎么用？", text(rows, 0, R.id.tv_question));
        assertEquals(detail.getString(R.string.pub_identify_compass_knowledge),
                ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tappingADoneTimerRestartsItsCountdown() {
        AppCompatActivity host = show(ToolIndexFragment.newInstance());
        RecyclerView timers = host.findViewById(R.id.rv_content);
        // Before any tap, the first timer already shows the completed label.
        assertEquals(host.getString(R.string.pub_identify_to_complete), text(timers, 0, R.id.tv_status));

        timers.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 2 minutes; the first tick comes at once
        assertEquals("01:59", text(timers, 0, R.id.tv_status));
        assertEquals(host.getString(R.string.pub_identify_to_complete), text(timers, 1, R.id.tv_status));

        // Two seconds of main-looper time move the countdown two ticks: 119 s becomes 117 s, so
        // 01:59 turns into 01:57, showing the timer runs on looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("01:57", text(timers, 0, R.id.tv_status));
    }
}
