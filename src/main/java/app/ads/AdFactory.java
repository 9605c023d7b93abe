/*
 * Declares one creation method per ad format. Most take the AdParams of a placement plus the host
 * Activity and return an object for that format, such as BannerAd or SplashAd, which the caller
 * then drives through its own methods.
 */
package app.ads;

import android.app.Activity;

import ads.config.model.AdParams;

public interface AdFactory {

  RewardVideoAd createFullVideoAd(AdParams adParams, Activity activity);

  FullScreenAdListener createFeedAd(AdParams adParams, Activity activity);

  NativeAd2 createNativeAd(AdParams adParams, Activity activity);

  RewardAd createPlaybackAd(AdParams adParams, Activity activity);

  RewardAd createPlaybackAdAlt(AdParams adParams, Activity activity);

  DismissibleAd createDismissibleAd(AdParams adParams, Activity activity);

  DismissibleAd createDismissibleAdAlt(AdParams adParams, Activity activity);

  SplashAd createSplashAd(AdParams adParams, Activity activity);

  SplashAd createSplashAdAlt(AdParams adParams, Activity activity);

  BannerAd createBannerAd(AdParams adParams, Activity activity);

  /**
   * Same as createBannerAd, but with an extra uiRect string passed through as given.
   */
  BannerAd createBannerAdWithId(AdParams adParams, String uiRect, Activity activity);

  ExpressAd createExpressAd(AdParams adParams, Activity activity);

  AdEvents createPreloadAd(Activity activity);

  RewardVideoAd createVideoAd(AdParams adParams, Activity activity);

  /**
   * Takes no AdParams, only the Activity and two strings.
   */
  InterstitialAd createInterstitialAd(Activity activity, String printerListener, String uiRect);

  /**
   * Unlike the create methods, this returns nothing; the outcome arrives through the three
   * VideoCallback methods.
   */
  void showVideoAd(Activity activity, String uiRect, VideoCallback videoCallback);
}
