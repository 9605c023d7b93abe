/*
 * Checks the city search screen against the server AppServerStandIn runs at AppConfig's base URL.
 * A query the server matches shows a one-item result list in place of the hot cities, and a query
 * with no match shows the no-result text. The first cancel clears the search back to hot cities;
 * only a second cancel finishes the screen. The search helper types the city, taps the search icon
 * and polls the main looper until the given condition holds.
 */
package app.toolkit.module.ui.module.bodyscan.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.extremespeed.R;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin2.AppConfig;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {

    @Before
    public void startServer() throws IOException {
        AppServerStandIn.start(AppConfig.getBaseUrl());
    }

    @After
    public void stopServer() {
        AppServerStandIn.stop();
    }

    @Test
    public void searchShowsTheCitiesTheServerFindsAndCancelGoesBackToHotCitiesThenCloses() throws InterruptedException {
        CitySearchActivity activity = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        View results = activity.findViewById(R.id.rl_search_result);
        RecyclerView found = activity.findViewById(R.id.rv_search_result);
        View noResult = activity.findViewById(R.id.tv_no_result);

        // The condition checks for a non-null adapter first, since the result list may have no
        // adapter until the first answer arrives.
        search(activity, "广州", () -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_hot_city).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // clicks are debounced
        search(activity, "火星", () -> noResult.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, found.getVisibility());
        assertEquals(View.VISIBLE, noResult.getVisibility());

        // The first cancel only resets the search: the result panel is hidden, the hot cities
        // return, the text is cleared and the screen stays open.
        activity.findViewById(R.id.tv_cancel).performClick();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_hot_city).getVisibility());
        assertEquals("", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        assertFalse(activity.isFinishing());

        // The second cancel also needs the debounce window to pass, or it would be ignored and the
        // screen would stay open.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Searches the city and runs the main looper until the server's answer shows. */
    private static void search(CitySearchActivity activity, String city, BooleanSupplier shown) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_search)).setText(city);
        activity.findViewById(R.id.iv_search_icon).performClick();
        // Polls up to 250 times at 20 ms, about five seconds, idling the main looper each time so
        // the server's answer is delivered. On timeout it returns silently and leaves the caller's
        // asserts to fail.
        for (int i = 0; i < 250 && !shown.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
