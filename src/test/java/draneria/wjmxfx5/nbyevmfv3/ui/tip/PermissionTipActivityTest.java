/*
 * Robolectric test of the permission tip flow. A builder holding a title, message and key goes to
 * PermissionTipActivity.show, which starts the tip screen from the builder's host activity. The
 * test replays that started intent into a real PermissionTipActivity to check the shown texts and
 * that a tap closes it. It then calls show again with the same key and expects no second start.
 */
package draneria.wjmxfx5.nbyevmfv3.ui.tip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.newscan.extremespeed.R;
import ui.permission.PermissionTipView;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipActivityTest {

    /** The tip screen shows why a permission is asked, closes on a tap and is shown once per key. */
    @Test
    public void tipShowsTheReasonOnceForItsKey() {
        Activity host = Robolectric.setupActivity(Activity.class);
        PermissionTipView.Builder tip = new PermissionTipView.Builder(host)
                .setTitle("Camera").setMessage("Needed to photograph the plant").setKey("tip_camera");

        PermissionTipActivity.show(tip);
        // Robolectric only records the start, so the intent is taken from the host's shadow and
        // replayed by hand in the next line.
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<PermissionTipActivity> screen = Robolectric.buildActivity(PermissionTipActivity.class, started).setup();

        assertEquals("Camera", ((TextView) screen.get().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Needed to photograph the plant", ((TextView) screen.get().findViewById(R.id.tv_message)).getText().toString());
        // The click goes to the window's content root, not a button, so a tap anywhere on the
        // screen must finish it.
        screen.get().findViewById(android.R.id.content).performClick();
        assertTrue(screen.get().isFinishing());
        screen.destroy();

        PermissionTipActivity.show(tip);
        // The same builder, and so the same key, now starts nothing: the key is remembered after
        // the first showing.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
