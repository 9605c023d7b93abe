package app.ads4;

import androidx.annotation.MainThread;

/**
 * 广告回调接口集合
 */
public interface AdListeners {

    /** 广告状态常量 */
    interface InterstitialCallback {
        int STATE_IDLE = 0;
        int STATE_LOADING = 1;
        int STATE_READY = 2;
        int STATE_SHOWING = 3;
        int STATE_CLOSED = 4;
        int STATE_ERROR = 5;

        void onPlacementResult(String s, String s1, String s2);
        /** 广告状态变化 */
        void onStateChanged(int state);
    }

    /** 激励/视频广告回调接口 */
    interface RewardCallback {
        /** 广告处理结果 */
        void onResponse(boolean success, String error);
        /** 跳过视频 */
        default void onVideoSkip() {
        }
        /** 视频展示 */
        default void onVideoShow(String placementId) {
        }
        /** 验证奖励 */
        default void onRewardVerify() {
        }
        /** 点击视频点击条 */
        default void onAdVideoBarClick() {
        }
    }

    /** 开屏广告回调接口 */
    interface SplashCallback {
        /** 广告处理结果 */
        default void onResponse(boolean success, String error) {
        }
        @Deprecated
        void onCompleted(boolean shown);
        /** 跳过广告 */
        default void onSkip() {
        }
        /** 广告展示 */
        @MainThread
        default void onAdShow() {
        }
        /** 发生错误 */
        @MainThread
        default void onError(int code, String msg) {
        }
        /** 广告点击 */
        @MainThread
        default void onAdClicked() {
        }
    }

    /** An interaction ad's callback that only hears how the ad ended. */
    interface InteractionAdCallback extends SplashCallback {
        void onAdFinished(boolean success);

        @Override
        default void onCompleted(boolean shown) {
            onAdFinished(shown);
        }
    }

    /** A video ad's callback that only hears the outcome. */
    interface RewardVideoCallback extends RewardCallback {
    }

    /** 信息流广告回调接口 */
    interface NativeCallback {
        /** 广告点击 */
        @MainThread
        void onAdClicked();
        /** 广告展示 */
        @Deprecated
        @MainThread
        default void onAdShow(int code, String msg) {
        }
        /** 发生错误 */
        @MainThread
        void onError(int code, String msg);
        /** 反馈 */
        void onDislike();
        /** 广告展示 */
        @MainThread
        <T> void onAdShow(T data);
    }

    /** A feed ad callback that only hears the shown ad and errors. */
    interface SimpleNativeFeedListener extends NativeCallback {
        @Override
        default void onAdClicked() {
        }

        @Override
        default void onDislike() {
        }
    }

    /** 插屏广告回调接口 */
    interface InterstitialAdCallback {
        /** 点击广告 */
        @MainThread
        void onAdClicked();
        /** 关闭广告 */
        @MainThread
        void onAdClose();
        /** 展示广告 */
        @MainThread
        void onAdShow();
        @MainThread
        void onRelease();
        /** 发生错误 */
        @MainThread
        void onError(int code, String msg);
    }

    /** Banner 广告回调接口 */
    interface BannerCallback {
        /** 点击事件 */
        @MainThread
        void onAdClicked();
        /** 展示事件 */
        @MainThread
        void onAdShow();
        /** 错误事件 */
        @MainThread
        void onError(int code, String msg);
    }

    /** A banner callback that only hears that the ad showed. */
    interface SimpleBannerListener extends BannerCallback {
        @Override
        default void onAdClicked() {
        }

        @Override
        default void onError(int code, String msg) {
        }
    }
}
