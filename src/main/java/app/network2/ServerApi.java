/*
 * Wraps an event name and its data in one JSON object and posts it under the given path of
 * AppConfig's base URL through the ad layer's AdManager2. No listener is passed, so the caller
 * never sees the outcome.
 */
package app.network2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager2;
import app.checkin2.AppConfig;

/** The app's own server as the main screen reports to it: an event under a path, with its data. */
public class ServerApi {

    public void trackPage(String path, String event, JSONObject data) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", event);
            body.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdManager2.getInstance().post(AppConfig.getBaseUrl(), path, body, null);
    }
}
