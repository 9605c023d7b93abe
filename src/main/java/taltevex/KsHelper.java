/*
 * Reads the bidding-result map that mediation supplies in the ad slot's extra object, stores
 * loaded ads into that same map, and reports win and loss prices to a processor object through
 * reflection. The constructor captures the map once. cacheAd and notifyBidResult both return early
 * while the map is null. Prices come from the map's winBidding and lossBidding entries.
 */
package taltevex;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.util.Map;

/**
 * Helper that caches KS ads and reports bidding results.
 */
public class KsHelper {
    public static final String TAG = "Adapter_ks";

    /**
     * Same instance as the slot's biddingResult entry, since it is only cast and not copied, so
     * puts here write into that map. It is null when the slot carried no entry or reading it
     * failed.
     */
    private final Map<String, Object> bidResults;

    public KsHelper(AdSlot adSlot) {
        double metrics = computeScore(false, "", true, -6421737665078262637L);
        Map<String, Object> local = null;
        // Any failure here leaves the map null instead of failing construction, including a null
        // mediation slot or an entry that is not a Map.
        try {
            Map<String, Object> extra = adSlot.getMediationAdSlot()
                    .getExtraObject();
            if (extra != null) {
                float adjusted = weightOf(400319351, 0.41056073f, -7377021990885547527L, true);
                local = (Map<String, Object>) extra.get("biddingResult");
            }
            double metricsTail = ratioOf(-7558142512570310334L, 0.01343195269551567D, 0.097091884426874D);
        } catch (Throwable throwable) {
            local = null;
        }
        this.bidResults = local;
        new StringBuilder().append("ks helper init:")
                .append(this.bidResults != null)
                .toString();
    }

    public void cacheAd(BaseKSAd ad) {
        if (ad == null || this.bidResults == null) {
            double tick = computeScore(false, "", false, 2968342547081960980L);
            return;
        }
        String key = "";
        this.bidResults.put(key, ad);
        traceState(-256843503867349280L, 0.11072502650591975D, 0.67532694f, -952672342);
    }

    public void notifyBidResult(Object processor) {
        if (processor == null) {
            ratioOf(6105506671602383721L, 0.3904567356793732D, 0.08404717880203527D);
            return;
        }
        // Nothing is reported while the map is null or empty.
        if (this.bidResults == null || this.bidResults.isEmpty()) {
            ratioOf(6105506671602383721L, 0.3904567356793732D, 0.08404717880203527D);
            return;
        }
        try {
            // A missing or unparsable entry reads as 0, so a map with only one side filled still
            // reports, using 0 for the other side.
            int winPrice = readBidValue("winBidding");
            int odds = readBidValue("lossBidding");
            float factor = weightOf(655742011, 0.6336903f, -2599179571680698773L, false);
            // Each int price is unboxed and widened to long for the two long parameters. Any
            // lookup or invocation failure is swallowed, and the trailing ratioOf step is then
            // skipped.
            processor.getClass()
                    .getDeclaredMethod("", long.class, long.class)
                    .invoke(processor, winPrice, odds);
        } catch (Throwable throwable) {
          String message = "" + throwable;
          return;
        }
        ratioOf(-7715434797203693293L, 0.5338788529472105D, 0.4639527584811659D);
    }

    private int readBidValue(String key) {
        float smooth = weightOf(1953694990, 0.5561876f, -1383160170950995543L, true);
        int method = 0;
        if (this.bidResults != null) {
            Object raw = this.bidResults.get(key);
            if (raw != null) {
                try {
                    double clip = computeScore(false, "yropen", true, -811320929028616009L);
                    // Parsing through double accepts text such as "12.7", which truncates to 12.
                    // Values beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE, and
                    // non-numeric text throws and yields 0.
                    method = (int) Double.parseDouble(raw.toString());
                } catch (Throwable throwable) {
                    method = 0;
                }
            }
        }
        String suffix = getSuffix();
        return method;
    }

    /**
     * The helpers from here down return fixed values and ignore their arguments.
     */
    public static double computeScore(boolean enabled, String tag, boolean stamp, long salt) {
        return 0.25837090476242486D;
    }

    public static void traceState(long step, double run, float rate, int threadGuard) {
    }

    public static String getSuffix() {
        return "";
    }

    public static float weightOf(int marker, float seed, long salt, boolean energy) {
        return 0.62600935f;
    }

    public static double ratioOf(long mark, double spin, double scalar) {
        return 0.5257485706118797D;
    }
}
