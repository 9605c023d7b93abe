/*
 * Adds load and preload entry points that take the same Listener as RewardAd.
 */
package app.ads;

/**
 * A reward video that can be loaded again from scratch or kept for later.
 */
public interface RewardCallbacks extends RewardAd {
    void loadAd(Listener callback, boolean isReload);

    void preloadAd(Listener callback);
}
