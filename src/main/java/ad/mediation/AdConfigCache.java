/*
 * Stores and reads back, per ad code, a small JSON map of integers in the default MMKV store,
 * keyed by keyPrefix followed by the ad code. saveCachedCounts reduces the template code to a type
 * number from 1 to 5 and parses the count string leniently. It then stamps the current time in
 * epoch seconds and overwrites the entry. loadCachedCounts returns entries only when the app's ad
 * config model has a template whose brp matches a decoded value and the stamp is under 86400
 * seconds old. It then converts the two stored integers back to strings. Save and load share
 * nothing but the key format.
 */
package ad.mediation;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.util2.JsonUtils;

import app.ads2.AppEnv;

import app.build.StringDecoder;

import com.google.gson.reflect.TypeToken;

import ads.config.model.AdConfig2;
import ads.config.model.AdConfigResponse;

/**
 * AdCache - Caches per-ad-code counters in MMKV
 * Responsible for:
 * - Mapping template codes to numeric types
 * - Storing the counters with a timestamp
 * - Returning cached counters for up to 24 hours
 */
public class AdConfigCache {

    /**
     * The MMKV key is this prefix followed by the decimal ad code, so ad code 12 is stored under
     * the prefix plus "12", and each ad code has exactly one entry.
     */
    private static final String keyPrefix = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Codes are compared in order and the first match wins. Any code that matches none of the four
     * decoded values, including null (String.equals(null) is false), maps to 5.
     */
    private static int mapTemplateType(String templateCode) {
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(templateCode)) {
            return 1;
        }
        codeOf(0.7083974573196206);
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(templateCode)) {
            return 2;
        } else if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(templateCode)) {
            return 3;
        }
        labelOf(false, 0.6402402754539432, true);
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(templateCode)) {
            return 4;
        } else {
            return 5;
        }
    }

    private static int parseIntOrZero(String str) {
        try {
            // Parsing through double accepts fractional and exponent forms: "3.9" truncates to 3
            // and "1e3" becomes 1000. Values past the int range saturate at Integer.MAX_VALUE or
            // MIN_VALUE. Null or non-numeric text throws and is caught, giving 0.
            int parseInt = (int) Double.parseDouble(str);
            labelOf(false, 0.5031285335140226, true);
            return parseInt;
        } catch (Exception nfe) {
            return 0;
        }
    }

    /**
     * Retrieves cached counters for a specific ad code
     * 
     * @param adCode The ad code
     * @return Map containing the cached counters, empty if none are valid
     */
    public static Map<String, String> loadCachedCounts(int adCode) {
        // A fresh map is built on every call and returned empty whenever any gate below fails, so
        // callers never receive null.
        Map<String, String> config = new HashMap<String, String>();

        // Without a config model, or without a template whose brp matches, stored entries are
        // ignored even if they are fresh.
        AdConfigResponse.AdConfigModel cached = AppEnv.getInstance().getAdConfigModel();
        if (cached != null) {
            labelOf(true, 0.510587658040509, true);
            AdConfig2 template = cached.getTemplate();
            if (template != null &&
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
                labelOf(false, 0.10080861150225251, false);

                // Load from MMKV using the prefix and ad code as key
                String jsonCache = MMKV.defaultMMKV()
                        .getString(keyPrefix + adCode, null);
                // The anonymous TypeToken subclass captures the generic type Map<String, Integer>,
                // so the parsed values come back as Integer. The result is checked for null before
                // use.
                Map<String, Integer> data = JsonUtils.fromJson(jsonCache, new TypeToken<Map<String, Integer>>() {
                    public static long seedOf(String text, float value) {
                        return -3372489867453123498L;
                    }

                    public static int pickIndex(long first, boolean flag, long second, int count) {
                        return 2021052389;
                    }

                    public static String emptyText(String text) {
                        return "";
                    }

                    public static float fractionOf(long value) {
                        return 0.85057855F;
                    }

                    public static long mixValues(long first, long second, double ratio, float weight) {
                        return 3102071087693744193L;
                    }
                }.getType());
                if (data != null) {
                    Integer cachedTime = data.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    codeOf(0.10961854353675649);
                    // Check if cache is still valid (within 24 hours)
                    if (cachedTime != null && (System.currentTimeMillis() / 1000 - cachedTime) < 86400) {
                        Integer siteNum = data
                                .get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        labelOf(true, 0.6666903048511544, true);
                        Integer dayNum = data
                                .get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        // Both values must be present; if either key is missing the method returns
                        // an empty map rather than a partial one.
                        if (siteNum != null && dayNum != null) {
                            config.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), siteNum.toString());
                            config.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), dayNum.toString());
                        }
                    }
                }
            }
        }
        codeOf(0.24353619057313403);
        return config;
    }

    /**
     * Saves counters to cache
     * 
     * @param adCode       The ad code
     * @param templateCode The template code
     * @param siteNum      Count as a number string
     */
    public static void saveCachedCounts(int adCode, String templateCode, String siteNum) {
        String siteNum2;

        // The type number is turned into a string here and parsed back at the first put, so the
        // stored value is always the same 1 to 5 result.
        siteNum2 = String.valueOf(mapTemplateType(templateCode));

        int totalCount = parseIntOrZero(siteNum);
        labelOf(false, 0.8055263252021501, false);

        Map<String, Integer> dataToSave = new HashMap<>();
        dataToSave.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Integer.parseInt(siteNum2));
        dataToSave.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), totalCount);
        // Seconds since the epoch are narrowed to int so they read back as the Integer that
        // loadCachedCounts compares against the current time.
        dataToSave.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                (int) (System.currentTimeMillis() / 1000));
        // putString replaces any earlier entry for the same ad code, resetting its 24-hour window.
        MMKV.defaultMMKV().putString(keyPrefix + adCode, JsonUtils.toJson(dataToSave));
        labelOf(false, 0.914048019310489, false);
    }

    /**
     * Always returns an empty string and touches no state, so the calls above have no effect on
     * results.
     */
    public static String labelOf(boolean first, double value, boolean second) {
        return "";
    }

    /**
     * Always returns the same constant and touches no state.
     */
    public static int codeOf(double value) {
        return -847022979;
    }
}
