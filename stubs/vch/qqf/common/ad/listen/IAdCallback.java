// Stand-in for the maker's vch.qqf framework (not served): callbacks of config-driven ad loads.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IVideoCallback {
        void onVideoShow(String adId);

        void onVideoSkip();

        void onAdVideoBarClick();

        /** success: the video was watched to the reward; adId: the ad that was shown, or null. */
        void onResponse(boolean success, String adId);
    }

    interface IInteractionAdCallback {
        void onAdShow(String adId);

        void onAdClicked();

        void onSkip();

        void onResponse(boolean success, String result);
    }
}
