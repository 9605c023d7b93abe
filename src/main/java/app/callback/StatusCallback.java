/*
 * Listener contract that adds start, stop and status callbacks to AdListener.
 */
package app.callback;

import app.metrics.AdListener;

/**
 * 状态回调接口。
 */
public interface StatusCallback extends AdListener {
    void onStart();
    void onStop();
    void onStatus(String attempt, boolean audioType);
}
