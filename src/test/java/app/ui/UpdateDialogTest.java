package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import com.app.ads.core.model.update.UpdateInfo;
import com.newscan.extremespeed.R;
import sdk.app.core.service.DownloadService;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private static final String APK = "https://example.com/download/scanner-2.0.apk";

    private UpdateDialog show(Activity activity, int must) {
        UpdateInfo info = new Gson().fromJson("{\"must\":" + must + ",\"content\":\"Faster scans\",\"apk\":\"" + APK + "\"}", UpdateInfo.class);
        UpdateDialog dialog = new UpdateDialog(activity, info);
        dialog.show();
        return dialog;
    }

    /** Update tapped: the dialog closes and the download service gets the APK, which it downloads. */
    @Test
    public void updateStartsTheDownloadOfTheApk() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UpdateDialog dialog = show(activity, 0);
        assertEquals("Faster scans", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());

        dialog.findViewById(R.id.positiveButton).performClick();

        assertFalse(dialog.isShowing());
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(1, shadow.getRequestCount());
        assertEquals(APK, shadowOf(shadow.getRequest(0)).getUri().toString());
    }

    /** A required update has no "later" button, stays open and starts one download however often tapped. */
    @Test
    public void requiredUpdateStaysOpenAndDownloadsOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UpdateDialog dialog = show(activity, 1);
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());

        dialog.findViewById(R.id.positiveButton).performClick();
        dialog.findViewById(R.id.positiveButton).performClick();

        assertTrue(dialog.isShowing());
        assertEquals(DownloadService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedService());
    }
}
