/*
 * Single-method listener that is notified when the user skips an ad.
 */
package app.ads6;

public interface AdSkipListener {
    /**
     * 用户跳过广告时回调
     */
    void onAdSkip();
}
