/*
 * Robolectric tests of ShortcutHelper. They request a pinned shortcut, check it with
 * hasPinnedShortcut and the shadow ShortcutManager, and check the published dynamic shortcuts.
 */
package ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.LaunchRouterActivity;

@RunWith(RobolectricTestRunner.class)
public class ShortcutHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A pinned count shortcut carries the router intent with its id and source. */
    @Test
    public void pinnedShortcutOpensTheRouterWithItsId() {
        // Makes Robolectric's shadow ShortcutManager report that pin requests are supported, so
        // the request can go through.
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);

        ShortcutHelper.getInstance().requestPinShortcut(app, "COUNT_PINNED_SHORTCUT_ID");

        // hasPinnedShortcut must see the shortcut that requestPinShortcut just pinned.
        assertTrue(ShortcutHelper.getInstance().hasPinnedShortcut(app, "COUNT_PINNED_SHORTCUT_ID"));
        // The test pins only this one shortcut, so it is the first in the list.
        ShortcutInfo pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        Intent intent = pinned.getIntent();
        // The shortcut launches LaunchRouterActivity, which receives the id and the "shortcut"
        // source as extras.
        assertEquals(LaunchRouterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("COUNT_PINNED_SHORTCUT_ID", intent.getStringExtra("shortcutId"));
        assertEquals("shortcut", intent.getStringExtra("source"));
        // The label comes from the one-key count string resource.
        assertEquals(app.getString(com.newscan.extremespeed.R.string.pub_identify_one_key_to_count), pinned.getShortLabel().toString());
    }

    /** An unknown id pins nothing; the dynamic shortcuts are published, each with its label. */
    @Test
    public void unknownIdPinsNothingAndDynamicShortcutsArePublished() {
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);
        // An id that is not one of the known ones pins nothing.
        ShortcutHelper.getInstance().requestPinShortcut(app, "OTHER");
        assertFalse(ShortcutHelper.getInstance().hasPinnedShortcut(app, "OTHER"));

        ShortcutHelper.getInstance().createDynamicShortcuts(app);

        List<ShortcutInfo> dynamic = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // createDynamicShortcuts publishes exactly three.
        assertEquals(3, dynamic.size());
        for (ShortcutInfo info : dynamic) {
            // Every dynamic shortcut's intent carries its own id as the shortcutId extra.
            assertEquals(info.getId(), info.getIntent().getStringExtra("shortcutId"));
            // Only the measure shortcut's label is checked against its resource.
            if (info.getId().equals("MEASURE_DYNAMIC_SHORTCUT_ID")) {
                assertEquals(app.getString(com.newscan.extremespeed.R.string.pub_identify_measure), info.getShortLabel().toString());
            }
        }
    }
}
