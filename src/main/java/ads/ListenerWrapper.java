/*
 * Forwards splash-ad callbacks to an AdListenerBase delegate and drops each event when the
 * delegate is null.
 */
package ads;

import app.ads.SplashAd;

public class ListenerWrapper implements SplashAd.SplashListener {
    /**
     * May be null; each forwarding method checks it before calling, so a null delegate turns the
     * wrapper into a no-op.
     */
    private final AdListenerBase delegate;

    public ListenerWrapper(AdListenerBase delegate) { hashOf(0.055671573f, 0.0019800064978557907, 0.75104713f); this.delegate = delegate; }
    @Override
    public void onAdClicked() {
        if (delegate != null) { hashOf(0.28058892f, 0.40804020201368973, 0.12531197f); delegate.onAdClicked(); }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) { hashOf(0.25396794f, 0.8800058855845718, 0.38463557f); delegate.onAdShow(); }
    }

    @Override
    public void onError(int error, String msg) {
        // Errors are forwarded with the same code and message, without the hashOf call that the
        // other callbacks make.
        if (delegate != null) {
            delegate.onError(error, msg);
        }
    }

    public static long lookupTime(int score, boolean availableDef, double rand) { return -6243604966319187666L; }
    public static double clampRatio(double rand) { return 0.6862003249781646; }
    /**
     * Returns a fixed value whatever its inputs.
     */
    public static long hashOf(float count, double total, float time) { return 2455621249496711009L; }
}
