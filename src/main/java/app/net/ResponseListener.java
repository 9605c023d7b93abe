/*
 * A one-method callback, so a lambda can serve. Implementations must accept a null argument.
 */
package app.net;

import org.json.JSONObject;

/** Receives a cached or fetched JSON config (null when none could be had). */
public interface ResponseListener {
    void onResponse(JSONObject response);
}
