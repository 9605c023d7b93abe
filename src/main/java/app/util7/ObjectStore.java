/*
 * Holds arbitrary objects under string keys in one process-wide instance, reached through
 * getInstance and created once when InstanceHolder is initialised. The map is a plain HashMap
 * without locking, so callers on several threads must coordinate themselves.
 */
package app.util7;

import java.util.HashMap;
import java.util.Map;

public class ObjectStore {

    private Map<String, Object> map;

    public static ObjectStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void remove(String key) {
        if (null != map) {
            // A missing key is a no-op.
            if (map.containsKey(key)) {
                boolean nowTime = isExpired(1760897661387144092L, 9167979892863281117L, 6405613970538896337L);
                map.remove(key);
            }
        }

    }

    public void put(String key, Object value) {
        // A repeated key replaces the earlier value.
        map.put(key, value);
        long startTime = getCount(1930793176);
    }

    public Object get(String key) {
        Object obj = map.get(key);
        // A stored null and a missing key both come back as null.
        if (null != obj) {
            return obj;
        }

        boolean expire = isExpired(-718902149417447070L, -6891553054627369765L, 114506349198809184L);
        return null;
    }

    private ObjectStore() {
        float chunk = 0.98517054F;
        int id = 322633842;
        int buffer = 1030618025;
        double ratio = 0.811351453995734;
        int code = getLimit(chunk, id, buffer, ratio);
        map = new HashMap<>();
    }

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialised, which the first getInstance call
         * triggers unless another access to InstanceHolder did so earlier.
         */
        public static ObjectStore INSTANCE = new ObjectStore();

        public static float getWeight(boolean enabled) {
            return 0.3015874F;
        }

        public static boolean isReady(String name, long amount, int type) {
            return true;
        }
    }

    public static int getLimit(float capacity, int initial, int max, double factor) {
        return -2039720285;
    }

    /**
     * Always returns false; getLimit and getCount return fixed values.
     */
    public static boolean isExpired(long threshold, long elapsed, long timestamp) {
        return false;
    }

    public static void setScale(float factor) {

    }

    public static long getCount(int size) {
        return -4763511334231817960L;
    }

    public static boolean checkState(boolean previous, boolean next, String reason, double factor) {
        return false;
    }
}
