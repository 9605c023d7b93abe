/*
 * Tests the consent page that the splash opens first. Each test starts a PortraitActivity, takes
 * the request it made through consentPageOf and launches PrivacyActivity with that intent.
 * Agreeing must be refused until the box is ticked, and must then store consent and return OK.
 * Refusing must swap to a second page, whose exit button returns cancelled, after which the splash
 * finishes.
 */
package app.client.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.newscan.extremespeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /** The splash asks for consent first: the privacy page it opens for request 70. */
    private static ShadowActivity.IntentForResult consentPageOf(PortraitActivity splash) {
        // Only the first started-for-result intent is checked, so the consent page must be the
        // splash's first request.
        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE, asked.requestCode);
        return asked;
    }

    @Test
    public void agreeingNeedsTheTickedBoxThenStoresConsentAndLetsTheStartGoOn() {
        ActivityController<PortraitActivity> splashScreen = Robolectric.buildActivity(PortraitActivity.class).setup();
        PortraitActivity splash = splashScreen.get();
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, consentPageOf(splash).intent).setup().get();

        // A click with the box unticked must leave the page open and store nothing.
        page.findViewById(R.id.tv_positive).performClick();
        assertFalse(page.isFinishing());
        assertFalse(PrivacyActivity.hasConsent(page));

        ((CheckBox) page.findViewById(R.id.cb_privacy)).setChecked(true);
        page.findViewById(R.id.tv_positive).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(PrivacyActivity.hasConsent(page));
        // with consent, the next start goes straight on
        assertTrue(PrivacyActivity.showIfNeeded(splash));
        splashScreen.pause().stop().destroy();
    }

    @Test
    public void refusingShowsTheSecondPageThenLeavesTheApp() {
        ActivityController<PortraitActivity> splashScreen = Robolectric.buildActivity(PortraitActivity.class).setup();
        PortraitActivity splash = splashScreen.get();
        ShadowActivity.IntentForResult asked = consentPageOf(splash);
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, asked.intent).setup().get();

        // The first refusal does not leave the app: it hides the first content block and shows the
        // second.
        page.findViewById(R.id.tv_negative).performClick();
        assertFalse(page.isFinishing());
        assertEquals(View.GONE, page.findViewById(R.id.ll_content_1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content_2).getVisibility());

        page.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertFalse(PrivacyActivity.hasConsent(page));
        // The splash learns of the refusal only through this result, and it must finish on it,
        // ending the start.
        shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        // Destroys the splash so that it cannot leak into the next test.
        splashScreen.pause().stop().destroy();
    }
}
