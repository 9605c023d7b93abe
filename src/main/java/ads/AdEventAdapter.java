/*
 * Turns reward-video listener events into calls on its own static helpers. Each callback first
 * decodes a text value, sometimes joined with the callback's arguments. Every callback except the
 * skip callback then passes fixed literal arguments to reportEvent, reportMetric or computeScore.
 * No state is kept between callbacks, so they may arrive in any order.
 */
package ads;

import java.util.Locale;

import app.ads.RewardVideoAd;

import app.build.StringDecoder;

/**
 * Abstract, so a concrete subclass is needed; it can override any callback, and those it leaves
 * alone run the helper calls below.
 */
public abstract class AdEventAdapter implements RewardVideoAd.RewardVideoListener {
    private static final String label = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow(String adPosId) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId;
        reportEvent("", true, 0.07804898433655261, "");
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        reportMetric(-434729220, -1112630803, 0.5338750522619878, true);
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        computeScore("", 0.3042331179458685, true, -725275721);
    }

    @Override
    public void onError(int code, String msg) {
        String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
        reportEvent("bgen", false, 0.6302830661371176, "");
    }

    @Override
    public void onInstalled() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        computeScore("", 0.6420180341361849, false, -1313639828);
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        reportMetric(-1365949269, -1591929280, 0.5538972636024805, true);
    }

    /**
     * Unlike the other callbacks, a skip makes no helper call.
     */
    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The key is built by joining three decoded pieces around the position and the content, in
     * that order.
     */
    @Override
    public void onLoadError(int position, String content) {
        String key = StringDecoder.decode(new byte[]{},
                new byte[]{}) + position + StringDecoder.decode(new byte[]{},
                new byte[]{}) + content + StringDecoder.decode(new byte[]{},
                new byte[]{});
        computeScore("", 0.7117525539410556, true, 174954640);
    }

    @Override
    public void onVideoComplete(String adPosId) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        computeScore("rooa", 0.7847319796806298, false, 130274880);
    }

    /**
     * The helpers ignore their arguments: reportEvent returns a fixed string, reportMetric does
     * nothing, and computeScore returns a fixed float.
     */
    public static String reportEvent(String s, boolean z, double d, String s1){return "ywng";}
    public static String describeState(boolean n, int which, long id, long ver){return "brutrmn";}
    public static void reportMetric(int i, int a, double n, boolean usederror) {}
    public static float computeScore(String s, double d, boolean flag, int n) { return 0.6249645F;}
}
