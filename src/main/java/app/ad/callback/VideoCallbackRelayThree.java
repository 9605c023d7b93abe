/*
 * Relays reward-video events to a QfqVideoCallback: a skip only registers this relay with Metrics,
 * while a response hands the held callback, the completion flag and the icon action to
 * AdLoaderImpl.notifyVideoFinishSafe.
 */
package app.ad.callback;

import app.sdk.core.loader.AdLoaderImpl;

import ads.Metrics;
import ads.RewardVideoCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告加载 - 激励视频回调转发 功能
 */
public final class VideoCallbackRelayThree implements RewardVideoCallback {
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackRelayThree(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onVideoSkip() {
        Metrics.register(this);
    }

    @Override
    public final void onResponse(boolean completed, String iconAction) {
        AdLoaderImpl.notifyVideoFinishSafe(callback, completed, iconAction);
    }
}
