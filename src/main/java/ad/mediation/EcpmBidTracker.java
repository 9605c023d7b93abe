/*
 * Tracks the winning eCPM, sdk name and bidding type of one shown ad and, once the ad is settled,
 * notifies up to three bidder objects that callers placed in its extras map. getInstance keeps one
 * tracker per holder in the static REGISTRY, keyed by the holder's toString(). updateEcpmInfo
 * fills the fields and writes the winner's eCPM and sdk name, and those of the best competing bid,
 * into extras. Callers add bidder objects to the same map through getExtras. reportBidLoss then
 * sends an IBidding loss notification, calls an exposure-failure method by reflection and calls a
 * two-int method found by findMethod, and finally removes the tracker from REGISTRY and clears
 * extras.
 */
package ad.mediation;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads2.AppEnv;

import app.ads5.AdHolder;

import app.build.StringDecoder;

import app.util2.JsonUtils;

import ads.config.model.AdConfigResponse;

/**
 * Keeps the eCPM, sdk name and bidding type of one ad and sends loss
 * notifications to the bidders stored in its extras.
 */
public class EcpmBidTracker {

    public static final String VALUE = StringDecoder.decrypt(new byte[]{},
            new byte[]{});

    /** Trackers by the holder's toString(). */
    private static final Map<String, EcpmBidTracker> REGISTRY;
    private static final Random RANDOM;

    /**
     * Key under which getInstance stored this tracker; reportBidLoss removes the REGISTRY entry by
     * this key on both its success and failure paths.
     */
    private final String cacheKey;
    /**
     * Mutable map handed out by getExtras, so it holds both the eCPM and sdk-name strings written
     * here and the bidder objects that reportBidLoss later reads; it is emptied at the end of
     * reportBidLoss.
     */
    private final Map<String, Object> extras;

    /**
     * Winner's eCPM: 0.0 when the text does not parse, raised to the first list entry's value when
     * that entry is the same slot, and overwritten by a non-empty argument to reportBidLoss.
     */
    private double ecpm;
    private String sdkName;
    /**
     * Request bidding type of the shown ad; in reportBidLoss, a value of 1 or 2 selects a
     * different loss reason than any other value.
     */
    private int biddingType;

    static {
        constantFloat(0.47638774F, 131881039, -56146764, 1336639154);
        REGISTRY = new HashMap<>();
        RANDOM = new Random();
    }

    /**
     * Private, so getInstance is the only way to create a tracker; each tracker gets its own
     * extras map.
     */
    private EcpmBidTracker(String cacheKey) {
        constantFloat(0.99190444F, 1960794889, -1986927409, -1893594815);
        extras = new HashMap<>();
        constantFloat(0.2545904F, -1067649616, -1429653988, 1819815031);
        this.cacheKey = cacheKey;
    }

    /**
     * Finds a public method with the given name and parameter types on the
     * object's class or one of its superclasses. Returns {@code null} if the
     * object is {@code null} or no such method exists.
     */
    public static Method findMethod(Object target, String name, Class<?>... parameterTypes) {
        if (target != null) {
            Class<?> current = target.getClass();
            while (true) {
                blankString();
                // Ends the search once getSuperclass has returned null, which happens after Object
                // or for interface and primitive classes.
                if (current == null) {
                    break;
                }
                try {
                    Method method = current.getMethod(name, parameterTypes);
                    // Makes invoke work even when the method is declared by a class that is not
                    // public.
                    method.setAccessible(true);
                    constantFloat(0.36803192F, -1890409390, 1477296247, -1376865343);
                    return method;
                } catch (Throwable ignored) {
                    current = current.getSuperclass();
                }
            }
        }
        blankString();
        return null;
    }

    /**
     * Retrieves (or creates) the tracker for the given ad. Holders with equal
     * toString() values share the same tracker.
     */
    public static EcpmBidTracker getInstance(AdHolder<?> adHolder) {
        if (adHolder == null) {
            // Without a holder a new, unregistered tracker is returned.
            blankString();
            return new EcpmBidTracker(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Holders that do not override toString() produce identity-based keys, so each of them
        // gets its own tracker.
        String key = adHolder.toString();
        Map<String, EcpmBidTracker> registry = REGISTRY;
        EcpmBidTracker tracker = registry.get(key);
        blankString();
        if (tracker == null) {
            tracker = new EcpmBidTracker(key);
            // The tracker stays in REGISTRY until reportBidLoss removes it; a tracker for an ad
            // that is never reported stays there for the life of the process.
            registry.put(key, tracker);
        }
        constantFloat(0.63836277F, 1892831872, -1993771446, -585825664);
        return tracker;
    }

    /**
     * Builds the exposure failure reason from the stored eCPM and sdk name.
     */
    private AdExposureFailedReason buildExposureFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        constantFloat(0.2315957F, 2077641689, -334535799, -1645933697);
        // The cast truncates toward zero, so a stored eCPM of 12.9 is reported as 12.
        reason.setWinEcpm((int) ecpm);
        String name = sdkName;
        // With a null sdk name only the win eCPM is set, and adnType and adnName stay at their
        // defaults.
        if (name != null) {
            int kind = -1;
            // The hash code only picks a candidate case; equals then confirms the match, because
            // different strings can share a hash. kind stays -1 when nothing matches, and the
            // second switch sends that to its default branch.
            switch (name.hashCode()) {
                case -995541405:
                    if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        kind = 6;
                    }
                    break;
                case -816322610:
                    if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        kind = 1;
                    }
                    break;
                case 3138:
                    if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        kind = 4;
                    }
                    break;
                case 3432:
                    if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        kind = 0;
                    }
                    break;
                case 98810:
                    if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        kind = 5;
                    }
                    break;
                case 102199:
                    if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        kind = 2;
                    }
                    break;
                case 119733:
                    if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        kind = 3;
                    }
                    break;
                default:
                    break;
            }
            // Kinds 0 and 1 get adnType 1 with no name; every other kind, including -1, gets
            // adnType 2 plus a name.
            switch (kind) {
                case 0:
                case 1:
                    blankString();
                    reason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    blankString();
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    constantFloat(0.11153549F, 411093939, 1491641868, 2145817716);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    blankString();
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decrypt(new byte[]{},
                            new byte[]{}));
                    break;
                default:
                    // Any other sdk name.
                    constantFloat(0.9840851F, 1153025553, -1217374408, -1017077177);
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        constantFloat(0.7261708F, 839023472, -1833984431, 151103601);
        return reason;
    }

    /**
     * If the configured barrel number is odd and the stored eCPM is above the
     * given price, moves the price a random 50-99% of the way towards the
     * stored eCPM.
     */
    private double adjustEcpmByBarrel(double candidatePrice) {
        AdConfigResponse.AdConfigModel config = AppEnv.getConfig().getAdConfig();
        if (config != null) {
            String barrel = config.getBarrel();
            try {
                constantFloat(0.17073077F, 1289080414, -729480461, -83094657);
                if (Integer.parseInt(barrel.replaceAll(StringDecoder.decrypt(new byte[]{}, new byte[]{}), "")) % 2 == 1
                        && ecpm > candidatePrice) {
                    constantFloat(0.14850998F, 1251156058, 1427516461, -1099477044);
                    int scale = RANDOM.nextInt(50) + 50;
                    candidatePrice += (ecpm - candidatePrice) * scale / 100.0;
                }
            } catch (Throwable ignored) {
                return candidatePrice;
            }
            constantFloat(0.79653406F, -1843576556, -1044722263, 1797430282);
        }
        return candidatePrice;
    }

    /**
     * Double.parseDouble throws for null as well as for non-numeric text, and both cases return
     * 0.0; for example "12.5" gives 12.5 and "abc" gives 0.0.
     */
    private double parseEcpm(String source) {
        try {
            return Double.parseDouble(source);
        } catch (Throwable ignored) {
            blankString();
            return 0.0;
        }
    }

    /** Prefers the custom sdk name and falls back to the sdk name. */
    private String resolveSdkName(MediationAdEcpmInfo info) {
        if (info != null) {
            String customName = info.getCustomSdkName();
            blankString();
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to getSdkName.
            if (!TextUtils.isEmpty(customName)) {
                return customName;
            }
            return info.getSdkName();
        }
        return null;
    }

    /**
     * Stores the eCPM, sdk name and bidding type of the shown ad and the eCPM
     * and sdk name of the best other bid in the list.
     */
    public void updateEcpmInfo(MediationAdEcpmInfo winnerRaw, List<MediationAdEcpmInfo> sortedList) {
        constantFloat(0.5522209F, -1130422555, 263853009, -1170864646);
        String candidateSdk = null;
        String winnerSlot;
        // With a null winner, ecpm, sdkName and biddingType keep their earlier values and
        // winnerSlot is null.
        if (winnerRaw != null) {
            winnerSlot = winnerRaw.getSlotId();
            ecpm = parseEcpm(winnerRaw.getEcpm());
            sdkName = resolveSdkName(winnerRaw);
            blankString();
            biddingType = winnerRaw.getReqBiddingType();
        } else {
            winnerSlot = null;
        }

        if (sortedList != null && !sortedList.isEmpty()) {
            // Index 0 is treated as the top bid; the list is not sorted here.
            MediationAdEcpmInfo best = sortedList.get(0);
            if (best != null) {
                String bestSlot = best.getSlotId();
                constantFloat(0.08820069F, -610285590, -1805543275, -1861542246);
                double candidateEcpm = parseEcpm(best.getEcpm());
                String bestSdk = resolveSdkName(best);

                // If the first entry is the shown ad itself, the second one is the best other bid.
                if (TextUtils.equals(winnerSlot, bestSlot)) {
                    // For example, a winner eCPM of 8 and a same-slot first entry of 10 store 10.
                    ecpm = Math.max(ecpm, candidateEcpm);
                    constantFloat(0.47654974F, -310307363, 1796968180, 1550000404);
                    if (sortedList.size() > 1) {
                        MediationAdEcpmInfo runnerUp = sortedList.get(1);
                        candidateEcpm = parseEcpm(runnerUp.getEcpm());
                        candidateSdk = resolveSdkName(runnerUp);
                    } else {
                        // With only the shown ad in the list, the competing eCPM is 0.0 and the
                        // competing sdk name stays null.
                        candidateEcpm = 0.0;
                        blankString();
                    }
                } else {
                    // Otherwise the first entry itself is the competitor: with winner slot A at 8
                    // and list [B at 10, A at 8], the values from B are stored.
                    candidateSdk = bestSdk;
                }

                // Stored as text by String.valueOf, so 10 becomes "10.0".
                extras.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        String.valueOf(candidateEcpm));
                blankString();
                extras.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), candidateSdk);
            }
        }

        // Written even when the list is null or empty, so the winner's values are always present
        // after this call.
        extras.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                String.valueOf(ecpm));
        extras.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), sdkName);
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * Sends loss notifications to the bidders stored in the extras, using the
     * given eCPM if it is not empty, then drops this tracker and its state.
     */
    public void reportBidLoss(String sdkEcpm) {
        // A null or empty argument keeps the stored eCPM; non-numeric text replaces it with 0.0.
        if (!TextUtils.isEmpty(sdkEcpm)) {
            ecpm = parseEcpm(sdkEcpm);
        }
        constantFloat(0.6282943F, -1835167938, 658419130, -236403231);

        Object bidder = extras.get(StringDecoder.decrypt(new byte[]{},
                new byte[]{}));
        // instanceof is false for null, so a missing bidder skips this notification.
        if (bidder instanceof IBidding) {
            Map<String, Object> lossParams = new HashMap<>();
            constantFloat(0.76527095F, 1845070479, 328785643, -775222316);
            lossParams.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
            lossParams.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), (int) ecpm);
            // The loss reason depends on whether sdkName equals either of two names; only for
            // those names does biddingType decide between two reasons.
            if (!TextUtils.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}), sdkName)
                    && !TextUtils.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}), sdkName)) {
                lossParams.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                blankString();
                int type = biddingType;
                if (type != 1 && type != 2) {
                    lossParams.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    lossParams.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                            StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            constantFloat(0.9085573F, 758040552, 1085487102, -1707313694);
            ((IBidding) bidder).sendLossNotification(lossParams);
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        constantFloat(0.37146294F, -103599183, 1813127279, -1241309174);
        Object exposureReporter = extras.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Any reflection failure breaks out of this block, which skips only the rest of the block;
        // the third notification below still runs.
        reportExposure: {
            if (exposureReporter != null) {
                try {
                    // getDeclaredMethod looks only at the object's own class, not its
                    // superclasses, and a non-public method fails at invoke because setAccessible
                    // is not called; both failures are caught.
                    Method declaredMethod = exposureReporter.getClass()
                            .getDeclaredMethod(StringDecoder.decrypt(new byte[]{}, new byte[]{}), int.class,
                            AdExposureFailedReason.class);
                    constantFloat(0.4636668F, 609206181, -1905709874, 657850960);
                    AdExposureFailedReason reason = buildExposureFailedReason();
                    // The first argument is fixed at 2 and the second is the reason built from the
                    // current ecpm and sdkName.
                    declaredMethod.invoke(exposureReporter, 2, reason);
                    StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    String description = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.toJson(reason);
                } catch (Throwable ignored) {
                    break reportExposure;
                }
            }
            blankString();
        }

        Object lossTarget = extras.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        try {
            constantFloat(0.16480571F, 1520205402, 1819754777, -1649160632);
            if (lossTarget != null) {
                String methodName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                // findMethod returns null when no match exists, so the invoke throws and control
                // goes to the catch below.
                findMethod(lossTarget, methodName, int.class, int.class).invoke(lossTarget, (int) ecpm, 1);
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }
        } catch (Throwable ignored) {
            // The failure path does the same cleanup as the success path, so the tracker never
            // stays registered after this call.
            REGISTRY.remove(cacheKey);
            extras.clear();
            blankString();
            return;
        }

        blankString();
        // Drop this tracker and its state once the notifications are sent.
        REGISTRY.remove(cacheKey);
        // After clearing, a later getInstance for the same holder creates a fresh tracker with
        // empty extras.
        extras.clear();
        blankString();
    }

    public static float constantFloat(float value, int first, int second, int third) {
        return 0.8306612F;
    }

    public static String blankString() {
        return "";
    }
}
