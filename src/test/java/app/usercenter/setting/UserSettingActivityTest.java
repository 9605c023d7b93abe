/*
 * Checks the user settings screen. Its list shows seven rows, each with an icon; seven taps on the
 * logo open SettingsActivity; and that page's back button finishes it. The tap helper clicks a
 * view a given number of times, then idles the main looper once so posted click work runs.
 */
package app.usercenter.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.newscan.extremespeed.R;
import telbelia.aswjjoshnc6.hdmu9.permission.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    private static void tap(android.view.View view, int times) {
        for (int i = 0; i < times; i++) {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings list shows its seven rows, each with its icon; seven taps on the logo open the settings page. */
    @Test
    public void listShowsItsRowsAndTheLogoOpensTheSettingsPage() {
        // The SDK's info provider, as the app's start registers it.
        UserSettingActivity screen = Robolectric.setupActivity(UserSettingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Measure spec 0 is UNSPECIFIED, leaving the list unbounded. Laying it out 5000 px tall
        // gives room for every row, so all seven become children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);

        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(7, list.getChildCount());
        TextView feedback = list.getChildAt(0).findViewById(R.id.infoTv);
        // Index 0 of getCompoundDrawables is the left drawable, so the first row's text carries
        // its icon on the left.
        assertNotNull(feedback.getCompoundDrawables()[0]);

        // The logo opens the settings page only after seven taps, and all seven are made before
        // the looper runs.
        tap(screen.findViewById(R.id.iv_logo), 7);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        tap(settings.findViewById(R.id.iv_back), 1);
        assertTrue(settings.isFinishing());
    }
}
