// Stand-in for the maker's vch.qqf framework (not served): the network service the app implements.
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService {

    <T> void post(String action, String url, JSONObject object, IQfqNetworkCallback<T> callback);

    <T> void get(String action, String url, JSONObject object, IQfqNetworkCallback<T> callback);

    String getVersion();

    /** Name the service is known by. */
    default String getName() {
        return IQfqNetworkService.class.getSimpleName();
    }

    interface IQfqNetworkCallback<T> {
        /** Type the response model is parsed into. */
        Class<T> getClazz();

        void onSuccess(T response);

        void onError(String message);

        void onFinish(boolean success);

        void onExtResponse(JSONObject ext);
    }
}
