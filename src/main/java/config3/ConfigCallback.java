/*
 * Single-method callback that receives the loaded JSON config, possibly null.
 */
package config3;

import org.json.JSONObject;

public interface ConfigCallback {
    void onLoaded(JSONObject cachedConfig);
}
