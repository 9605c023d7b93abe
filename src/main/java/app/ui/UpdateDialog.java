/*
 * Non-cancelable dialog offering an app update described by UpdateInfo. onCreate builds the views
 * and hides the negative button when getMust() is 1. The positive button starts DownloadService
 * with the APK value as an extra, at most once per instance through upgradeStarted. For an
 * optional update both buttons dismiss the dialog; for a mandatory one it stays open and the
 * positive button changes its text and background.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.util.ToastUtil;

import app.client.main.AppResources;
import sdk.app.core.service.DownloadService;

import app.build.StringDecoder;

import com.app.ads.core.model.update.UpdateInfo;

public class UpdateDialog extends Dialog {
    /**
     * Read in onCreate and on a positive click, so it must be non-null before the dialog is shown.
     */
    private UpdateInfo updateInfo;
    /**
     * The context the download service is started from, separate from getContext(), the dialog's
     * themed context used for the toast and broadcast.
     */
    public Context hostContext;
    /**
     * Set only after startService and the button or toast update succeed, so a failed attempt can
     * be retried on the next click.
     */
    private boolean upgradeStarted = false;
    
    /**
     * setCancelable(false) means neither the back key nor an outside touch closes the dialog; only
     * the button handlers do.
     */
    public UpdateDialog(Context activity, UpdateInfo updateInfo) {
        super(activity, AppResources.style.QfqDialogTranslucentTheme);
        buildTag(-737767788, 976577525);
        setCancelable(false);
        this.hostContext = activity;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusCode("", 0.9968807288506235d, -2127838598273544792L);
        setContentView(AppResources.layout.qfq_dialog_update);

        // Only a value of exactly 1 counts as mandatory; 0, 2 or any other value is treated as
        // optional.
        boolean mustUpdate = updateInfo.getMust() == 1;
        TextView dialogTitle = findViewById(AppResources.id.titleTv);
        TextView dialogContent = findViewById(AppResources.id.messageTv);
        getColorValue("", 0.25648528f, 0.48034996f, -775576882);
        Button positiveButton = findViewById(AppResources.id.positiveButton);
        View negativeButton = findViewById(AppResources.id.negativeButton);
        // GONE rather than INVISIBLE lets the layout give the hidden button's space to the rest of
        // the row.
        if (mustUpdate) {
            negativeButton.setVisibility(View.GONE);
        }

        dialogTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getStatusCode("", 0.10781171043948001d, 6779362847846895357L);
        dialogContent.setText(updateInfo.getContent());

        positiveButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The handlers capture mustUpdate and positiveButton from onCreate, so later clicks act on
        // those values.
        positiveButton.setOnClickListener(v -> onPositiveClick(mustUpdate, positiveButton, v));
        getColorValue("", 0.24082261f, 0.48099297f, 1451788924);
        negativeButton.setOnClickListener(v -> onNegativeClick(mustUpdate, v));
        getStatusCode("", 0.35342764382455294d, 4526891560740194875L);
    }

    /**
     * An optional update dismisses first; the download still starts afterwards because the service
     * is started from hostContext, not from the dialog.
     */
    private void onPositiveClick(boolean mustUpdate, Button positiveButton, View v) {
        if (!mustUpdate) {
            dismiss();
        }
        trackEvent(0.9910269071159684d, "", true, 0.025998878679887594d);
        // Keeps repeated taps from starting a second download while a mandatory dialog stays open.
        if (!upgradeStarted) {
            try {
                Intent downloadIntent = new Intent(hostContext, DownloadService.class);
                downloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                trackEvent(0.6482644794023724d, "", true, 0.3299099767904121d);
                downloadIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), updateInfo.getApk());
                // startService can throw, for example IllegalStateException where background
                // service starts are restricted, which lands in the catch below.
                hostContext.startService(downloadIntent);
                // Mandatory: the dialog remains open, so the button's text and background change;
                // optional: the dialog is already dismissed, so a bottom toast is shown instead.
                if (mustUpdate) {
                    positiveButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    getColorValue("", 0.40258533f, 0.79526186f, -1715581552);
                    positiveButton.setBackgroundResource(AppResources.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtil.showBottom(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                upgradeStarted = true;
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                e.getMessage();
                return;
            }
            trackEvent(0.661135894650813d, "", true, 0.7963407668139513d);
        }
    }

    /**
     * An optional update just dismisses; for a mandatory one, whose button is hidden in onCreate,
     * this sends a broadcast with a decoded action and leaves the dialog open.
     */
    private void onNegativeClick(boolean mustUpdate, View v) {
        if (!mustUpdate) {
            dismiss();
        } else {
            trackEvent(0.8029996474204751d, "", true, 0.5133412381388109d);
            UpdateDialog updateDialog = this;
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateDialog.getContext().sendBroadcast(intent);
        }
    }

    public static int getStatusCode(String str, double val, long num) {
        return -2145691240;
    }

    public static boolean checkFlag(double val, float scale, int len) {
        return false;
    }

    public static float trackEvent(double val, String str, boolean flag, double val2) {
        return 0.29778016f;
    }

    public static int getColorValue(String str, float start, float end, int num) {
        return -15864504;
    }

    public static String buildTag(int first, int second) {
        return "";
    }
}
