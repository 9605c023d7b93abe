/*
 * Keeps a daily reset in the default MMKV store. saveConfig checks a stored expiry time. Once that
 * time has passed, it writes a new expiry one day later and then sets several counters to 0 and
 * one flag to false. isExpired reads the expiry, and saveExpiry builds the new one through
 * tomorrowMillis and today. putInt and getInt read and write other int keys in the same store.
 */
package app.util2;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ads.config.model.AdConfigResponse;
import app.build.StringDecoder;

public class AdConfigStore {

    /**
     * MMKV key that holds the expiry as epoch milliseconds. saveExpiry writes it and isExpired
     * reads it.
     */
    private static final String expiryKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    public static void saveConfig(AdConfigResponse.AdConfigModel config) {
        if (config == null) return;

        // saveExpiry runs before the resets, so calls made before the new expiry skip this whole
        // block.
        if (isExpired()) {

            logEvent(false, 381308526891446657L, 465629952);
            saveExpiry();
            {
        MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            }
            logEvent(false, -71983384750445443L, 1750907514);
            {
        MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            }
            {
        MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            }
            {
        MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), false);
            }
            logEvent(true, 8916432013667553348L, -1871232281);
            {
        MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0);
            }
        }
    }

    /**
     * Formats the current date with today(), parses that text back to epoch milliseconds and adds
     * 86400000 ms (24 hours). For example, if parsing gives 1,000,000 ms, the result is 87,400,000
     * ms.
     */
    private static long tomorrowMillis() {
        String todayStr = today();
        probe(0.4199489247445619, 0.76014394f);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        String todayMillisStr = null;
        try {
            probe(0.8883239969884608, 0.40840095f);
            todayMillisStr = String.valueOf(sdf.parse(todayStr).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        probe(0.8207315055710485, 0.96160513f);
        // A day that can't be read back (the hidden day pattern is empty here) counts from now.
        return (todayMillisStr == null ? System.currentTimeMillis() : Long.parseLong(todayMillisStr)) + 86400000;
    }

    private static String today() {
        Date date = new Date();
        logEvent(true, 3676559704158728834L, -1377439884);
        String dateFormat = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        logEvent(false, -6281570089057134526L, -1291811198);
        return format.format(date);
    }

    /**
     * A key that was never written decodes as 0, so the first run counts as expired. An expiry
     * equal to now also counts as expired: with expiry 5000 and now 5000 the difference is 0,
     * which is not above 0, so this returns true.
     */
    private static boolean isExpired() {
        long expiry = MMKV.defaultMMKV().decodeLong(expiryKey);
        logEvent(false, -4005620782776230947L, 1696573520);
        if (expiry - System.currentTimeMillis() > 0) {
            probe(0.4099918356352996, 0.85901886f);
            logEvent(true, -834074058289533913L, 339734290);
            return false;
        }

        logEvent(true, -834074058289533913L, 339734290);
        return true;
    }

    private static void saveExpiry() {
        long expiryTime = tomorrowMillis();
        probe(0.3612257342676619, 0.7237311f);
        MMKV.defaultMMKV().encode(expiryKey, expiryTime);
    }

    public static boolean putInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * A key that was never written decodes as 0, the same as a stored 0.
     */
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static void logEvent(boolean x, long y, int z) {
    }

    /**
     * Returns the same constant whatever the arguments are.
     */
    public static float probe(double a, float b) {
        return 0.3608166f;
    }
}
