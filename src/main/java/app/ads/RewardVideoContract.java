/*
 * Adds a cacheAd call with a keep flag and a second listener for a replay.
 */
package app.ads;

/**
 * A reward video that keeps its loaded ad cached and can play a second video ("play again").
 */
public interface RewardVideoContract extends RewardAd {
    void cacheAd(Listener callback, boolean keepCache);

    void setPlayAgainListener(Listener callback);
}
