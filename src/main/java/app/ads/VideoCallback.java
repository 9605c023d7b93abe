/*
 * Passed to AdFactory.showVideoAd, which reports through these three calls: shown, completed or
 * failed, with no details attached.
 */
package app.ads;

public interface VideoCallback {

  void onVideoShow();

  void onVideoComplete();

  void onVideoError();
}
