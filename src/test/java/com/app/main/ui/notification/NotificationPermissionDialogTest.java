/*
 * Checks the notification permission dialog activity, whose behaviour depends on whether the app
 * may post notifications. That state is set through the shadow NotificationManager before each
 * dialog is created. With notifications off, go starts the system settings screen and, after a
 * delay, the guide banner, which finishes itself after 5 s. With them on, go only finishes. Back
 * never closes the dialog, and the close icon finishes it without starting anything.
 */
package com.app.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.newscan.extremespeed.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionDialogTest {

    private static void notificationsEnabled(boolean enabled) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(enabled);
    }

    /** "Go" opens the system's notification settings, then the guide banner, which closes after 5 s. */
    @Test
    public void goOpensTheSystemSettingsThenTheGuide() {
        notificationsEnabled(false);
        NotificationPermissionDialog dialog = Robolectric.setupActivity(NotificationPermissionDialog.class);

        dialog.findViewById(R.id.tv_go).performClick();

        Intent settings = shadowOf(dialog).getNextStartedActivity();
        assertNull(settings.getComponent());
        Integer uid = dialog.getApplicationInfo().uid;
        // The settings intent is implicit, with no component, and carries the app's uid under some
        // extra. Every extra is searched, so the test does not depend on the key's name.
        assertTrue(settings.getExtras().keySet().stream().anyMatch(key -> uid.equals(settings.getExtras().get(key))));
        assertTrue(dialog.isFinishing());
        // The guide is started from the already finishing dialog after a delay; 800 ms of idling
        // lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guide = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());

        NotificationGuideActivity banner = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(banner.isFinishing());
    }

    /** With notifications already on, "go" only closes; "close" closes; back does nothing. */
    @Test
    public void goWithNotificationsOnAndCloseOnlyClose() {
        notificationsEnabled(true);
        NotificationPermissionDialog on = Robolectric.setupActivity(NotificationPermissionDialog.class);
        on.findViewById(R.id.tv_go).performClick();
        assertTrue(on.isFinishing());
        assertNull(shadowOf(on).getNextStartedActivity());

        notificationsEnabled(false);
        NotificationPermissionDialog off = Robolectric.setupActivity(NotificationPermissionDialog.class);
        off.onBackPressed();
        assertFalse(off.isFinishing());
        off.findViewById(R.id.iv_close).performClick();
        assertTrue(off.isFinishing());
        assertNull(shadowOf(off).getNextStartedActivity());
    }
}
