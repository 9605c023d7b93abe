/*
 * Keeps a copy of each params map it is given, replacing the previous one under the class lock;
 * null stores an empty map.
 */
package manager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the params of the last request the app sent to its server.
 */
public class ParamsStore {
    private static Map<String, Object> last = Collections.emptyMap();

    public static synchronized void store(Map<String, Object> params) {
        last = params == null ? Collections.emptyMap() : new HashMap<>(params);
    }
}
