/*
 * Tests the settings pages. PageLauncher.openUrl must hand a policy URL to an external viewer. A
 * FooterButtonActivity that reopens the privacy page in view-only mode must clear stored consent
 * and finish when that page comes back cancelled.
 */
package app.client.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.checkin2.AppConfig;
import app.client.ui.splash.PrivacyActivity;
import app.util.PageLauncher;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class FooterButtonActivityTest {

    @Test
    public void aPolicyLinkOpensThePageAndWithdrawingConsentResetsItAndLeaves() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        String policy = AppConfig.getBaseUrl() + "page/policy";
        PageLauncher.openUrl(settings, policy);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        // The URL goes out as a view intent with the URL as its data, not as an in-app web page.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(policy), opened.getData());

        // consent given earlier (its preference key is hidden, so empty)
        QfqPreferencesUtil.putBoolean(settings, "", true);
        // Consent is stored before this page starts, so the later hasConsent false shows that the
        // cancel result reset it.
        FooterButtonActivity page = Robolectric.buildActivity(FooterButtonActivity.class).setup().get();
        PrivacyActivity.startViewOnly(page);
        ShadowActivity.IntentForResult privacy = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.REQUEST_CODE, privacy.requestCode);

        // Delivers the cancelled result to the requesting page, as the system would when the
        // privacy page closes.
        shadowOf(page).receiveResult(privacy.intent, Activity.RESULT_CANCELED, null);
        assertFalse(PrivacyActivity.hasConsent(page));
        assertTrue(page.isFinishing());
    }
}
