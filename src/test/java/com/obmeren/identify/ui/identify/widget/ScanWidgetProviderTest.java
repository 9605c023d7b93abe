/*
 * Tests the widget tip from WidgetTipHelper and ScanWidgetProvider through ShadowAppWidgetManager.
 * Whether the launcher supports pinning decides whether the tip's add button pins a widget. The
 * provider's added flag, set by onEnabled and cleared by onDisabled, decides whether the tip is
 * shown at all. Each outcome is also checked through the latest toast's text, and the pinned
 * widget's button is checked by the intent it starts.
 */
package com.obmeren.identify.ui.identify.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import ad.config.WidgetTipHelper;
import com.newscan.extremespeed.R;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.LaunchRouterActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanWidgetProviderTest {

    /**
     * The text is read from the android message view of the most recent toast. This throws when no
     * toast has been shown.
     */
    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The tip's add button pins the widget; each widget button opens the router with its jump. */
    @Test
    public void tipAddsWidgetWhoseButtonsOpenTheRouterWithTheirJump() {
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // Pinning support is switched on only in this test. The second test leaves the shadow's
        // default, which this test does not rely on.
        launcher.setRequestPinAppWidgetSupported(true);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // A one-element array lets the close callback lambda record that it ran.
        boolean[] closed = {false};

        WidgetTipHelper.getInstance().showWidgetTip(activity, activity.getSupportFragmentManager(), () -> closed[0] = true);
        // Idling lets the fragment transaction commit, so the tip can be found by its
        // "appWidgetTip" tag.
        shadowOf(Looper.getMainLooper()).idle();
        View add = activity.getSupportFragmentManager().findFragmentByTag("appWidgetTip").getView().findViewById(R.id.tv_operation);
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(closed[0]);
        assertTrue(ScanWidgetProvider.isWidgetAdded(activity));
        // The toast text shown after a successful pin.
        assertEquals("添加成功", latestToast());

        // createWidget binds a new widget instance to the provider using the layout given here.
        // getViewFor then returns its inflated views, so a click on them sends the widget's
        // pending intent.
        int widgetId = launcher.createWidget(ScanWidgetProvider.class, R.layout.pub_identify_4_widget);
        launcher.getViewFor(widgetId).findViewById(R.id.ll_plant).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LaunchRouterActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("appWidget", opened.getStringExtra("source"));
        Bundle jump = opened.getBundleExtra("dataBundle");
        // The values the ll_plant button puts in the router's dataBundle.
        assertEquals(2, jump.getInt("jumpType"));
        assertEquals(4, jump.getInt("IDENTIFY_TYPE"));
    }

    /** An added widget gets no tip; removing the last one clears the flag; without launcher support nothing is pinned. */
    @Test
    public void unsupportedLauncherPinsNothingAndRemovalClearsTheFlag() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        boolean[] closed = {false};
        // Calling onEnabled marks a widget as added. The tip is then not shown, and its close
        // callback never runs.
        new ScanWidgetProvider().onEnabled(RuntimeEnvironment.getApplication());
        WidgetTipHelper.getInstance().showWidgetTip(activity, activity.getSupportFragmentManager(), () -> closed[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("appWidgetTip"));
        assertFalse(closed[0]);
        // onDisabled is what the system calls when the last widget is removed, so it clears the
        // added flag.
        new ScanWidgetProvider().onDisabled(RuntimeEnvironment.getApplication());
        assertFalse(ScanWidgetProvider.isWidgetAdded(RuntimeEnvironment.getApplication()));

        // Pinning support was never switched on in this test. The request pins nothing and instead
        // shows the toast checked below.
        ScanWidgetProvider.requestPinWidget(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ScanWidgetProvider.isWidgetAdded(RuntimeEnvironment.getApplication()));
        assertEquals("请前往窗口小工具添加", latestToast());
        // A null argument gives a null pending intent.
        assertNull(ScanWidgetProvider.getPinPendingIntent(null));
    }
}
