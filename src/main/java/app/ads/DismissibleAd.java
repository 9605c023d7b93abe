/*
 * Contract for an ad controlled only through a non-null DismissListener, whose four main-thread
 * callbacks report error, click, display or dismissal.
 */
package app.ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface DismissibleAd {

  void setListener(@NonNull final DismissListener dismissListener);

  interface DismissListener {

    @MainThread
    void onError(int code, String msg);

    @MainThread
    void onAdClicked();

    @MainThread
    void onAdShow();

    @MainThread
    void onDismiss();
  }
}
