/*
 * Contract for a native ad whose views the caller lays out. The caller sets a NativeListener, then
 * hands the Activity, the container and the creative, click and non-creative view lists to
 * registerViewForInteraction, along with the ad library's interaction listener and mediation view
 * binder.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAd2 {

  void setListener(NativeListener listener);

  void registerViewForInteraction(
      Activity activity,
      ViewGroup container,
      List<View> creativeViews,
      List<View> clickViews,
      List<View>
          nonCreativeViews,
      TTNativeAd.AdInteractionListener listener,
      IMediationViewBinder binder);

  void release();

  interface NativeListener {

    /**
     * Generic in T, so each call to onAdShow fixes the result type and implementations receive it
     * untyped.
     */
    @MainThread
    <T> void onAdShow(T results);

    @MainThread
    void onAdClicked();

    @MainThread
    void onError(int code, String message);
  }
}
