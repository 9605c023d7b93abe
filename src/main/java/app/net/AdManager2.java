/*
 * Sends blocking GET and POST requests through one shared OkHttpClient with 30-second connect and
 * read timeouts, and returns the body as text. get copies the caller's headers onto the request,
 * and post sends the data as a JSON body. Both methods end in call, which answers null for a
 * non-2xx status, a missing body or an I/O error.
 */
package app.net;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain synchronous HTTP for callers that want the body as text (the JS bridge's doGet/doPost,
 * the pay config). Each call blocks: run it off the main thread. A failure answers null.
 */
public class AdManager2 {

    /**
     * There is one instance, so every caller shares the client and its connection pool.
     */
    private static final AdManager2 INSTANCE = new AdManager2();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public String get(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url).get();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header replaces any earlier value of the same name, so each map key gives
                // exactly one header.
                builder.header(header.getKey(), header.getValue());
            }
        }
        return call(builder.build());
    }

    public String post(String url, String data) {
        // Null data is sent as an empty body of JSON media type instead of failing.
        return call(new Request.Builder().url(url).post(RequestBody.create(JSON, data == null ? "" : data)).build());
    }

    private String call(Request request) {
        // try-with-resources closes the response after string() has read the whole body into
        // memory.
        try (Response response = client.newCall(request).execute()) {
            // isSuccessful means a status from 200 to 299, so a redirect that is not followed or a
            // 404 both give null.
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
