/*
 * Robolectric test of PermissionListActivity. It lays the list out by hand, checks that the empty
 * view is hidden and that rows exist, finds the row whose title mentions internet, and clicks it.
 * The click must start the system's app-details settings for this package.
 */
package telbelia.aswjjoshnc6.hdmu9.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.newscan.extremespeed.R;

@RunWith(RobolectricTestRunner.class)
public class PermissionListActivityTest {

    /** The list names each permission the app asks for; a tap opens the app's system settings. */
    @Test
    public void listsTheAppsPermissionsAndOpensItsSettings() {
        PermissionListActivity screen = Robolectric.setupActivity(PermissionListActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Robolectric does no real layout pass, so the RecyclerView makes no child rows until it
        // is measured and laid out here. The 5000 px height lets all rows be created, not only the
        // first few.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, screen.findViewById(R.id.layout_blank).getVisibility());
        assertTrue(list.getAdapter().getItemCount() > 0);
        View internet = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
            // The match ignores case. If no title contains it, internet stays null and the click
            // below throws, which fails the test.
            if (title.toLowerCase().contains("internet")) {
                internet = list.getChildAt(i);
            }
        }

        internet.performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen is aimed at this app by a package: URI built from its own package
        // name.
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
    }
}
