/*
 * The caller creates and shows the dialog, and every ad event funnels into close; because back
 * does not cancel it, close is the only way it goes.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The wait shown over the screen while a reward video loads; it goes once the video shows, closes
 * or fails.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
        setCancelable(false);
    }

    public void onAdShow() {
        close();
    }

    public void onAdClose() {
        close();
    }

    public void onVideoError() {
        close();
    }

    public void close() {
        // This guard lets several events call close without dismissing a dialog that is no longer
        // showing.
        if (isShowing()) {
            dismiss();
        }
    }
}
