/*
 * Carries the bidding outcome that a mediation slot hands to this adapter and reports it to a
 * bidding-capable ad. The constructor takes the "biddingResult" map from the slot's extra object
 * and keeps null if it is absent or any step throws. sendBidding either sends a win notification
 * with the expected cost and the highest losing price, or, on loss, stores the ad in that same map
 * under "ylh_bidding". Each helper acts at most once, and only when both the ad and the map exist.
 */
package ad.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置ylh bidding的配置类
 */
public class BiddingHelper {
    public static final String TAG = "Adapter_ylh";
    /**
     * This is the same map object found in the slot's extras, so the entry written on the loss
     * path is visible to whoever holds that map.
     */
    private final Map<String, Object> biddingResult;
    /**
     * This flag is set before the notification is built, so a second call returns at once even if
     * the first one later failed.
     */
    private boolean biddingSent;

    public BiddingHelper(AdSlot mAdSlot) {
        scoreOf(0.5021831F, 0.3666160165499318, -7880107049309781633L, 0.4086637941022445);
        Map<String, Object> result = null;
        try {
            Map<String, Object> map = mAdSlot.getMediationAdSlot().getExtraObject();
            if (map != null) {
                // An unchecked cast. A value that is not a map throws ClassCastException, and the
                // catch below turns it into null.
                result = (Map<String, Object>) map.get("biddingResult");
            }
            hashFlags(9159852783347485475L, true, -1048615589068361472L);
        } catch (Throwable e) {
            result = null;
        }
        biddingResult = result;
        new StringBuilder().append("ylh helper init:").append(biddingResult != null).toString();
    }

    public static int hashFlags(long x0, boolean x1, long x2) {
        return -1198442870;
    }

    public static float scoreOf(float x0, double x1, long x2, double x3) {
        return 0.3549105F;
    }

    public void sendBidding(IBidding iBidding, boolean isWin) {
        if (iBidding != null &&
                biddingResult != null) {
            scoreOf(0.8898227F, 0.592346117966401, 2641710799167532177L, 0.4634329266635886);
            if (biddingSent) {
                return;
            }
            hashFlags(-2640876458910140471L, false, 8595974143976887429L);
            biddingSent = true;
            Map<String, Object> map = new HashMap<>();
            if (isWin) {
                Object obj = biddingResult.get("winBidding");
                scoreOf(0.57363987F, 0.4140949061583229, -7291649798724586080L, 0.896142056886767);
                int expectCostPrice = 0;
                if (obj != null) {
                    try {
                        // Prices are parsed as double and truncated to int, e.g. "12.9" becomes
                        // 12. A missing or unparseable value leaves 0.
                        expectCostPrice = (int) Double.parseDouble(obj.toString());
                    } catch (Throwable e) {
                        hashFlags(-8989350243497047705L, true, -1094678897053160354L);
                    }
                }

                int highestLossPrice = 0;
                obj = biddingResult.get("lossBidding");
                hashFlags(8175561434508882218L, false, -2324167297999774718L);

                if (obj != null) {
                    try {
                        highestLossPrice = (int) Double.parseDouble(obj.toString());
                        scoreOf(0.85427713F, 0.6597249082807949, 4900369328040944523L, 0.9597797559817401);
                    } catch (Throwable ignored) { }
                }

                map.put("expectCostPrice", expectCostPrice);
                map.put("highestLossPrice", highestLossPrice);
                hashFlags(-8862249862774774683L, true, -2407141769123199328L);
                iBidding.sendWinNotification(map);
            } else {
                hashFlags(-6018106141828223144L, true, -11380974997818648L);
                // On a loss nothing is sent to the SDK. The ad is only placed in the shared result
                // map.
                biddingResult.put("ylh_bidding", iBidding);
            }
        }
    }
}
