/*
 * Contract for an ad shown inside a given parent view that reports through an ExpressListener
 * whose callbacks are all main-thread annotated; the listener has an onRelease callback to match
 * release.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface ExpressAd {

  void show(ViewGroup parentView, ExpressListener listener);

  void release();

  interface ExpressListener {

    @MainThread
    void onError(int code, String msg);

    @MainThread
    void onAdClicked();

    @MainThread
    void onAdShow();

    @MainThread
    void onAdClose();

    @MainThread
    void onRelease();
  }
}
