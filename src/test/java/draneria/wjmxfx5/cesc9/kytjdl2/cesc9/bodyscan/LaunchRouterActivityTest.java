/*
 * Tests LaunchRouterActivity, an entry screen that forwards widget and shortcut launches to
 * MainActivity and finishes itself. The first test checks that the "source" extra and either the
 * "dataBundle" bundle or the "shortcutId" string reach the forwarded intent unchanged. The second
 * removes MainActivity from the package manager and checks that the router starts nothing and
 * still finishes.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.ui.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchRouterActivityTest {

    @Test
    public void aWidgetOrShortcutEntryGoesToTheLauncherWithItsExtras() {
        Bundle jump = new Bundle();
        // Both keys go into the nested bundle; the other side checks only IDENTIFY_TYPE, as proof
        // that the bundle is passed along whole.
        jump.putInt("jumpType", 2);
        jump.putInt("IDENTIFY_TYPE", 2);
        LaunchRouterActivity widget = Robolectric.buildActivity(LaunchRouterActivity.class,
                new Intent().putExtra("source", "appWidget").putExtra("dataBundle", jump)).setup().get();
        // The router is finishing right after setup, so it never stays open as a screen of its
        // own.
        assertTrue(widget.isFinishing());
        // Started activities are read from the application shadow, where the router's forward is
        // recorded.
        Intent forwarded = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), forwarded.getComponent().getClassName());
        assertEquals("appWidget", forwarded.getStringExtra("source"));
        assertEquals(2, forwarded.getBundleExtra("dataBundle").getInt("IDENTIFY_TYPE"));

        // The first forward was already taken from the queue by getNextStartedActivity, so the
        // next one read belongs to this shortcut launch.
        Robolectric.buildActivity(LaunchRouterActivity.class,
                new Intent().putExtra("source", "shortcut").putExtra("shortcutId", "measure")).setup();
        forwarded = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("shortcut", forwarded.getStringExtra("source"));
        assertEquals("measure", forwarded.getStringExtra("shortcutId"));
    }

    @Test
    public void withoutALauncherTheEntryOpensNothingAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // With MainActivity unregistered nothing resolves for the forward, and the router is
        // expected to skip the start rather than fail.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName(app, MainActivity.class));
        LaunchRouterActivity widget = Robolectric.buildActivity(LaunchRouterActivity.class,
                new Intent().putExtra("source", "appWidget").putExtra("dataBundle", new Bundle())).setup().get();
        assertTrue(widget.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
