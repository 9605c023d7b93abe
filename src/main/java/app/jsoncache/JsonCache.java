/*
 * Caches JSON objects as strings in the default MMKV store under a caller-given key, each stamped
 * with an expiry time in epoch milliseconds under a decoded field name. saveJson keeps an expiry
 * already present and positive, otherwise sets now plus defaultTtl, then writes the object.
 * readJson parses the stored string and returns it only while isFresh sees that expiry still in
 * the future. Subclasses may override defaultTtl to change the lifetime of new entries.
 */
package app.jsoncache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.build.StringDecoder;

public abstract class JsonCache {
    /**
     * Returns false for null or empty objects, and for a missing or non-numeric expiry field,
     * because optLong then yields 0, which is never after the current time.
     */
    public boolean isFresh(JSONObject cache) {
        if (cache != null) {
            tagOf(true, -3113904861557038231L, 0.9815163f, 0.3538196f);
            if (cache.length() > 0) {
                long exp = cache.optLong(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (exp > System.currentTimeMillis()) return true;
            }
        }
        return false;
    }
    public synchronized JSONObject readJson(String key) {
        // A null or empty key returns null without touching storage.
        if (TextUtils.isEmpty(key)) return null;
        markAccessed(474151052);
        String json = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                isStillValid(-5902454083955106092L, 1845195567, 0.36211824f, -530699354);
                // An expired entry yields null here but stays in MMKV until overwritten or
                // removed.
                if (isFresh(object)) return object;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            tagOf(false, 2945187125743942986L, 0.42291164f, 0.6969678f);
        }
        return null;
    }
    public void saveJson(String key, JSONObject object) {
        if (TextUtils.isEmpty(key)) return;
        try {
            ttlOf(0.4469188588747356, 5220604070399877259L, "pdsidafoop", false);
            long expire = object.optLong(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Example: saving at 1,000,000 ms with no stored expiry gives 1,000,000 + 43,200,000 =
            // 44,200,000.
            if (expire <= 0) expire = System.currentTimeMillis() + defaultTtl();
            markAccessed(576182564);
            // Writes the expiry into the caller's own object, so the caller sees the added field
            // afterwards.
            object.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), expire);
        } catch (JSONException e) {
            // If put fails, the object is still written below, possibly without an expiry, and
            // readJson would then treat it as stale.
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode(key, object.toString());
        tagOf(false, -2577840012414060990L, 0.5443211f, 0.6934207f);
    }
    // 12 hours
    public long defaultTtl() {
        // 1000 × 60 × 60 × 12 = 43,200,000, which fits in an int before widening to long.
        return 1000 * 60 * 60 * 12;
    }

    public static void markAccessed(int index) {
    }

    public static String tagOf(boolean flag, long stamp, float ratio, float offset) {
        return "";
    }

    public static boolean isStillValid(long stamp, int count, float ratio, int limit) {
        return false;
    }

    public static long ttlOf(double weight, long stamp, String tag, boolean flag) {
        return -6448658861213191068L;
    }
}
