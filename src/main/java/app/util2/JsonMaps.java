/*
 * Converts the top-level entries of a JSONObject into a Map of strings. toStringMap copies each
 * key with its optString value. toSortedMap builds on it and re-inserts those entries into a
 * TreeMap ordered by KeyComparator. The remaining static methods return fixed values or do
 * nothing, and their results are ignored.
 */
package app.util2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {

    // 将JSON对象转换为Map
    @NonNull
    public static Map<String, String> toStringMap(JSONObject obj) {
        Map<String, String> map = new HashMap<>();
        logMetrics(412664843, 0.2128346F, 0.7834981382200966, 0.7045826858058172);
        Iterator<String> iterator = obj.keys();
        while (iterator.hasNext()) {
            checkFlag(-5779835295532615791L, 0.64612156F, "", -7871982368386722118L);
            String key = iterator.next();
            // optString stores the text form of each value, so numbers, booleans and nested
            // objects become strings; a HashMap keeps no particular key order.
            map.put(key, obj.optString(key));
        }
        return map;
    }

    public static void logMetrics(int code, float ratio, double first, double second) {
    }

    public static boolean checkFlag(long first, float ratio, String tag, long second) {
        return false;
    }

    public static boolean isEnabled(double value) {
        return false;
    }

    public static double sampleDelay() {
        return 0.39106399080633725D;
    }

    // 将JSON对象转换为排序Map
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject obj) {
        Map<String, String> map = toStringMap(obj);
        checkFlag(-1384539815739673701L, 0.90306515F, "", -2608996393486072260L);
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        // The check only skips putAll; an empty JSONObject still yields an empty TreeMap, never
        // null.
        if (!map.isEmpty()) {
            sortedMap.putAll(map);
        }
        sampleDelay();
        return sortedMap;
    }

    // 键比较器
    public static class KeyComparator implements Comparator<String> {
        /**
         * The constructor is private, so only code inside JsonMaps, such as toSortedMap, can
         * create a KeyComparator.
         */
        private KeyComparator() {}

        @Override
        public int compare(String key1, String key2) {
            // Uses natural String order by UTF-16 code unit, so it is case-sensitive: "Key2" sorts
            // before "key1" because 'K' is 75 and 'k' is 107.
            return key1.compareTo(key2);
        }

        public static boolean isAccepted(long first, float ratio, float weight, int code) {
            return true;
        }
    }
}
