/*
 * load takes the container, the listener and an express flag. show takes a container and listener
 * again, and release ends the ad. The listener reports only errors, display and clicks.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Splash loader: load and show both take a container and a non-null listener.
 */
public interface SplashAd {

  void show(ViewGroup containerView, @NonNull final SplashListener splashListener);

  /**
   * isFromExpress is passed only to load, not to show.
   */
  void load(ViewGroup container, @NonNull final SplashListener splashListener,
      boolean isFromExpress);

  void release();

  /**
   * All callbacks are marked MainThread; there is no close callback.
   */
  interface SplashListener {
    @MainThread
    void onError(int code, String message);

    @MainThread
    void onAdShow();

    @MainThread
    void onAdClicked();
  }
}
