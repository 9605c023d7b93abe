// Stand-in for the maker's vch.qqf framework (not served): the app's remote config fetcher.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqConfigInterfaceLoader {
    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchAbTestData(int version, IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        /** The config, or null when none could be had. */
        void onResponse(JSONObject response);
    }
}
