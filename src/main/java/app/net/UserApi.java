/*
 * A singleton that posts the login parameters through the ad layer's AdManager2 to the base URL
 * the host provider reports. The listener gets either that call's answer or an early error.
 */
package app.net;

import org.json.JSONObject;

import app.ads.AdManager2;
import app.sdk.HostProvider;
import app.sdk.ServiceManager;
import listener.ResponseListener;

/**
 * Asks the app's server for the signed-in user's info (the ad layer's user session).
 */
public class UserApi {
    private static final UserApi INSTANCE = new UserApi();

    public static UserApi getInstance() {
        return INSTANCE;
    }

    /** Posts the login params to the server's user endpoint (its base URL); the answer is the user's session. */
    public void postUserInfo(JSONObject param, ResponseListener listener) {
        HostProvider host = ServiceManager.getHostProvider();
        String baseUrl = host == null ? null : host.getBaseUrl();
        // With no host provider, or with a null or empty base URL, the listener's onError gets -1
        // and no request is sent.
        if (baseUrl == null || baseUrl.isEmpty()) {
            listener.onError(-1, "no server", null);
            return;
        }
        // The second argument is empty here, where ServerApi passes its path, so the post goes to
        // the base URL itself.
        AdManager2.getInstance().post(baseUrl, "", param, listener);
    }
}
