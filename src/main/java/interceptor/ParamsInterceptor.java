/*
 * Passes each request's params through ParamsStore before sending it. parseParams collects them
 * into a key-sorted map, ParamsStore.store receives that map, and rewriteRequest rebuilds the
 * request from the same map instance. The request that goes to chain.proceed is therefore built
 * from the map as it stands after store returns.
 */
package interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import manager.ParamsStore;

/**
 * Request params interceptor.
 *
 * <p>Collects the request params, hands them to {@link ParamsStore} and sends the rebuilt request.
 */
public class ParamsInterceptor extends RequestParamsInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request origin = chain.request();

        Map<String, Object> params = parseParams(origin);
        stepId("");

        ParamsStore.store(params);

        Request modified = rewriteRequest(origin, params);
        return chain.proceed(modified);
    }

    /**
     * stepCount, stepText and stepId return fixed values and ignore their arguments.
     */
    public static int stepCount() {
        return 1492837839;
    }

    public static String stepText(long value) {
        return "";
    }

    public static long stepId(String text) {
        return -7505222370026756922L;
    }
}
