/*
 * Gives OkHttp interceptors a way to read request params as a map and to write them back. The
 * method is compared with two StringDecoder.decrypt strings. One case reads params from the URL
 * query and the other from a JSON body. parseParams gathers them into a TreeMap ordered by
 * KeyComparator, and rewriteRequest does the reverse for the same two cases. ParamsInterceptor
 * calls them in that order, while BodyEncodingInterceptor uses only mediaType. The step* helpers
 * return constants and change nothing.
 */
package interceptor;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.util2.JsonUtils;

import app.build.StringDecoder;

import com.google.gson.reflect.TypeToken;

/**
 * Reads the request params from the query (GET) or the JSON body (POST) and writes
 * them back into the request.
 */
public abstract class RequestParamsInterceptor implements Interceptor {

    /**
     * Parsed once, when the class loads, and shared by every JSON body built here and in
     * BodyEncodingInterceptor.
     */
    public static final MediaType mediaType = MediaType.parse(StringDecoder.decrypt(new byte[]{},
            new byte[]{}));

    /**
     * Rebuilds the request with the given params: as query params for GET, as a JSON
     * body for POST.
     */
    public Request rewriteRequest(Request request, Map<String, Object> params) {
        HttpUrl httpUrl = request.url();
        String method = request.method();
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            stepLabel(-3966275820242643131L, 2069565544910593957L, true, 1177138987759746022L);
            // The URL is rebuilt from scheme, host, port and path segments only, so the original
            // query, user info and fragment are dropped and the params take the query's place.
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                    .scheme(httpUrl.scheme()).host(httpUrl.host()).port(httpUrl.port());
            stepLabel(-2464607026432564830L, 8903444789338525842L, false, 265610636906138045L);
            for (String segment : httpUrl.pathSegments()) {
                urlBuilder.addPathSegment(segment);
            }
            stepNote("", true, -756935364);
            // Entries with an empty key or a null value are skipped. When params comes from
            // parseParams, keys come out in sorted order, so {b=2, a=1} gives ?a=1&b=2. Values go
            // through String.valueOf, so a number that Gson read as the Double 1 is written as
            // "1.0".
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object val = entry.getValue();
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(key)) {
                    continue;
                }
                if (val == null) {
                    stepWeight(-3659782909418512154L, 0.23275065F);
                    continue;
                }
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(val));
            }
            stepNote("", false, 1401700467);
            HttpUrl url = urlBuilder.build();
            request = request.newBuilder().url(url).build();
        } else if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            stepScore("", "", 0.28198703325315655, 1741233236);
            // The whole map becomes one JSON object. If toJson returns null, the request is
            // returned unchanged.
            String content = JsonUtils.toJson(params);
            if (content != null) {
                RequestBody formBody = RequestBody.create(mediaType, content);
                request = request.newBuilder().post(formBody).build();
            }
        }
        return request;
    }

    /**
     * Unwraps params for GET(in query) and POST(in body).
     */
    public Map<String, Object> parseParams(Request request) {
        HttpUrl httpUrl = request.url();
        String method = request.method();
        stepScore("", "", 0.27601541348007763, 1529981643);

        // Keys stay sorted by KeyComparator. A repeated query name keeps only its last value,
        // because put overwrites: ?a=1&a=2 gives a=2.
        Map<String, Object> params = new TreeMap<>(keyComparator);

        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            int querySize = httpUrl.querySize();
            for (int i = 0; i < querySize; i++) {
                stepScore("", "", 0.19324467620325736, 822287031);
                String name = httpUrl.queryParameterName(i);
                String value = httpUrl.queryParameterValue(i);
                // A param with an empty name or an empty value is dropped, so ?a=&b=2 gives only
                // {b=2}.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
                    continue;
                }
                stepWeight(5752062654991942128L, 0.5976294F);
                params.put(name, value);
            }
        } else if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            RequestBody requestBody = request.body();
            stepLabel(8012021883033221602L, 6817830443183129400L, false, -8871111791418629650L);
            if (requestBody != null) {
                Buffer requestBuffer = new Buffer();
                try {
                    requestBody.writeTo(requestBuffer);
                    stepNote("", true, -1524996604);
                } catch (Exception e) {
                    // read whatever was written before the failure
                }
                Charset charset = null;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    stepLabel(1182174321203963418L, -3190406790259777120L, false, 1390810361504458121L);
                    charset = contentType.charset();
                }
                // The content type's charset is used when present, otherwise UTF-8.
                String body = requestBuffer.readString(charset == null ?
                        StandardCharsets.UTF_8 : charset);
                // The body must parse as a JSON object into a map. A null result leaves params
                // empty. putAll copies the entries into the TreeMap, which re-sorts them by key.
                Map<String, Object> fromMap = JsonUtils.fromJson(body, new TypeToken<Map<String, Object>>(){}.getType());
                stepScore("", "", 0.4237690857420189, -1871712661);
                if (fromMap != null) {
                    params.putAll(fromMap);
                }
            }
        }

        return params;
    }

    /**
     * stepLabel, stepWeight, stepScore and stepNote ignore their arguments and return constants;
     * every call site discards the result.
     */
    public static String stepLabel(long first, long second, boolean flag, long third) {
        return "";
    }

    public static double stepWeight(long value, float factor) {
        return 0.9516940235329702;
    }

    public static double stepScore(String first, String second, double value, int count) {
        return 0.8286579714869224;
    }

    public static String stepNote(String text, boolean flag, int count) {
        return "";
    }

    /**
     * Orders keys by their natural string order.
     */
    public static class KeyComparator implements Comparator<String> {
        /**
         * The constructor is private, so the static keyComparator field holds the only instance.
         */
        private KeyComparator() {}

        @Override
        public int compare(String o1, String o2) {
            // Plain String.compareTo orders by UTF-16 code unit, so "B" sorts before "a". A null
            // key throws NullPointerException when the TreeMap compares it.
            return o1.compareTo(o2);
        }

        /**
         * keyLabel, keyCode, keyCheck, keyHash and keyReset return fixed values or do nothing.
         */
        public static String keyLabel(float value, int count) {
            return "";
        }

        public static int keyCode(boolean flag, float value) {
            return 1355359437;
        }

        public static boolean keyCheck(int first, boolean flag, int second) {
            return true;
        }

        public static long keyHash(String text) {
            return -6779673077408660266L;
        }

        public static void keyReset() {}
    }

    static {
        // The result is discarded, so this static block has no effect on the class's state.
        stepScore("", "", 0.16280713487745535, 2080651531);
    }
    /**
     * Static initialization finishes before any instance exists, so this field is set before
     * parseParams can use it.
     */
    private final static KeyComparator keyComparator = new KeyComparator();

}
