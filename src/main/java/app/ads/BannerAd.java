/*
 * Contract for a banner placed inside a caller-supplied ViewGroup. It is loaded or shown with a
 * non-null BannerListener and ended with destroy; only load takes the immersive flag.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {

    void load(
            final ViewGroup container,
            @NonNull final BannerListener listener,
            boolean immersive);

    void destroy();

    void show(
            final ViewGroup container,
            @NonNull final BannerListener listener);

    interface BannerListener {

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow(String term, String time);

        @MainThread
        void onAdClose();

        void onSkip();

        void onTimeout();
    }
}
