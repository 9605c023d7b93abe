/*
 * Tracks which mediation ad ids have already been seen, using one static set that all callers
 * share for the life of the process. The first report of an id counts as new and is recorded, and
 * any later report of the same id counts as a duplicate. Null or empty ids are never recorded and
 * never count as duplicates.
 */
package app.ads5;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.build.StringDecoder;

import app.util2.MediationInfoHelper;

public class AdDeduplicator {

    /**
     * Grows for the life of the process; nothing in this class ever removes an id.
     */
    private static final Set<String> seenIds = new HashSet<>();

    /**
     * 已记录过的 id 视为重复；首次出现的 id 会被记录下来。
     */
    public static boolean isDuplicate(Object mediationAdapter) {
        String id = MediationInfoHelper.extractId(mediationAdapter);
        keyOf(0.9293004F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(id);
        String key = sb.toString();
        // An empty or null id can't be matched, so it returns false before the set is touched and
        // is never stored.
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        if (seenIds.contains(id)) {
            return true;
        }
        halfOf();
        // The id is added only after the contains check fails, so of two calls with the same id
        // only the first returns false.
        seenIds.add(id);
        return false;
    }

    public static float shared() {
        return 0.7344586F;
    }

    public static double halfOf() {
        return 0.30302579149221964;
    }

    public static double keyOf(float ratio) {
        return 0.7757159769012274;
    }

    public static boolean flagFor(float ratio, boolean enabled, String name, long stamp) {
        return true;
    }

}
