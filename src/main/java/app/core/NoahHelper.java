/*
 * Keeps one win-or-lose decision per ad. Whichever of notifyWin or bindAd is called first sets
 * decided and fixes the outcome, which isWon then reports.
 */
package app.core;

import com.bytedance.sdk.openadsdk.AdSlot;

/**
 * The auction outcome of one Noah ad in the mediation: won when it is shown, lost with the ad kept
 * when the mediation picked another. Each ad's outcome is told once.
 */
public class NoahHelper {
    private final AdSlot adSlot;
    private Object lostAd;
    private boolean decided;
    private boolean won;

    public NoahHelper(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void notifyWin(Object ad) {
        if (!decided) {
            decided = true;
            won = true;
        }
    }

    public void bindAd(Object ad) {
        // Once decided, later calls to either method are ignored, so a bindAd after notifyWin
        // cannot turn a win into a loss.
        if (!decided) {
            decided = true;
            lostAd = ad;
        }
    }

    public boolean isWon() {
        return won;
    }
}
