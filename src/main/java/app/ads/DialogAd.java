/*
 * Shows a dialog in an Activity and reports a token and result, or the close, back through a
 * DialogListener.
 */
package app.ads;

import android.app.Activity;

public interface DialogAd {

  void destroy();

  void showDialog(Activity activity, int type, String config, DialogListener listener);

  interface DialogListener {
    void onResult(String token, String result);

    void onDialogClose();
  }
}
