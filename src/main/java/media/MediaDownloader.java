/*
 * Wraps MediaSaver.save: it shows an indeterminate progress dialog when the context is an
 * Activity, then dismisses it before passing the saver's result or cancel on to the caller's
 * callback.
 */
package media;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.ArrayList;

import ad.common.ListCallback;

/** MediaSaver with a progress dialog over the page while the file downloads. */
public class MediaDownloader {
    private final Context context;
    private ProgressDialog dialog;

    public MediaDownloader(Context context) {
        this.context = context;
    }

    public void download(String url, String fileName, boolean cancelable, ListCallback<String> callback) {
        // A dialog needs an activity window, so other contexts download without one.
        if (context instanceof Activity) {
            dialog = ProgressDialog.show(context, null, null, true, cancelable);
        }
        MediaSaver.save(context, url, fileName, new ListCallback<String>() {
            @Override
            public void onLoaded(ArrayList<String> result) {
                // Dismissed first, so the dialog is gone before the caller's code runs.
                dismiss();
                callback.onLoaded(result);
            }

            @Override
            public void onCancel() {
                dismiss();
                callback.onCancel();
            }
        });
    }

    /**
     * A second call finds dialog null and does nothing.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
