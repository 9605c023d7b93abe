/*
 * Checks UpdateDialog, which offers a new app release and hands its APK to DownloadService. The
 * first test goes through MainActivity: once the splash reports its end, the main screen's update
 * check reaches the server AppServerStandIn runs and shows the dialog. Tapping update there closes
 * the dialog and starts DownloadService, and running that service queues one request with
 * DownloadManager. The second test builds the dialog directly from a parsed UpdateInfo with must
 * set to 1.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import app.checkin2.AppConfig;
import app.main.ui.home.MainActivity;
import app.permission.ResultListener;
import sdk.client.core.splash.SplashManager;
import server.AppServerStandIn;

import com.app.ads.core.model.update.UpdateInfo;
import com.newscan.extremespeed.R;
import sdk.app.core.service.DownloadService;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private static final String APK = "https://example.com/download/scanner-2.0.apk";

    private UpdateDialog show(Activity activity, int must) {
        // UpdateInfo is filled by Gson from JSON; must is spliced in as a bare number, and the
        // tests use 1 for a required update.
        UpdateInfo info = new Gson().fromJson("{\"must\":" + must + ",\"content\":\"Faster scans\",\"apk\":\"" + APK + "\"}", UpdateInfo.class);
        UpdateDialog dialog = new UpdateDialog(activity, info);
        dialog.show();
        return dialog;
    }

    /**
     * The main screen's check finds the server's newer release and prompts; update tapped: the
     * dialog closes and the download service hands the release's APK to the download manager.
     */
    @Test
    public void theMainScreensCheckPromptsAndUpdateDownloadsTheApk() throws Exception {
        // The server is started inside this test rather than in a @Before because only this test
        // uses it; the finally block stops it even when an assert fails.
        AppServerStandIn.start(AppConfig.getBaseUrl());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SplashManager.getInstance().reportStatus(ResultListener.CODE_4); // the splash ends
            // Up to 200 polls at 20 ms, about four seconds, until the newest dialog is an
            // UpdateDialog; any other dialog shown first doesn't end the wait.
            for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof UpdateDialog); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            dialog.findViewById(R.id.positiveButton).performClick();

            assertFalse(dialog.isShowing());
            Intent started = shadowOf(main).getNextStartedService();
            assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
            // Robolectric only records the started service, so the test creates it and calls
            // startCommand itself to make it enqueue the download.
            Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
            ShadowDownloadManager downloads = shadowOf(main.getSystemService(DownloadManager.class));
            assertEquals(1, downloads.getRequestCount());
            String apk = shadowOf(downloads.getRequest(0)).getUri().toString();
            // The APK address comes from the server at the base URL, so it must start with that
            // URL and end in .apk; on failure the message shows the actual address.
            assertTrue(apk, apk.startsWith(AppConfig.getBaseUrl()) && apk.endsWith(".apk"));
        } finally {
            AppServerStandIn.stop();
        }
    }

    /** A required update has no "later" button, stays open and starts one download however often tapped. */
    @Test
    public void requiredUpdateStaysOpenAndDownloadsOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UpdateDialog dialog = show(activity, 1);
        // With must = 1 the later button is hidden, so the prompt offers no way to put the update
        // off.
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());

        dialog.findViewById(R.id.positiveButton).performClick();
        // The second tap must not start a second service: the first getNextStartedService returns
        // the single start and the next one returns null.
        dialog.findViewById(R.id.positiveButton).performClick();

        // Unlike the optional update in the first test, a required one keeps the dialog open after
        // update is tapped.
        assertTrue(dialog.isShowing());
        assertEquals(DownloadService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedService());
    }
}
