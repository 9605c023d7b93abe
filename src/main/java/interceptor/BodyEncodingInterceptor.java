/*
 * Rewrites request and response bodies through BodyCodec for URLs that
 * AdManager2.instance().shouldEncode accepts. For such a URL it adds a header. When the method
 * matches a StringDecoder.decrypt string and a body exists, it reads the body as text, encodes it
 * and sends it as a new body of RequestParamsInterceptor.mediaType. After chain.proceed it checks
 * a response header and, on a match, replaces the response body with its BodyCodec.decode result.
 * The markStep and stepValue calls return constants that are discarded, so they do not change the
 * flow.
 */
package interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.build.StringDecoder;

import app.util2.BodyCodec;

import app.ads.AdManager2;

/**
 * 对于需要编码的请求，encode请求的body(POST)，decode响应的body
 */
public class BodyEncodingInterceptor extends RequestParamsInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request oldRequest = chain.request();
        markStep(0.24557998447685403, -1946426747, 0.24497471703043094, 2473616554754684431L);
        String oldUrl = oldRequest.url().toString();
        Request.Builder builder = oldRequest.newBuilder();
        boolean useEncode = AdManager2.instance().shouldEncode(oldUrl);
        if (useEncode) {
            // The header is added before the method check, so every request to an encoded URL
            // carries it, even when its body is left unchanged.
            builder.addHeader(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            markStep(0.20737581356271506, -530202165, 0.6144291397608137, -2983713153334560306L);

            String method = oldRequest.method();
            if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
                RequestBody body = oldRequest.body();
                if (body != null) {
                    stepValue(1871176043124893177L, "");
                    Buffer requestBuffer = new Buffer();
                    try {
                        body.writeTo(requestBuffer);
                        markStep(0.40437212265944733, 2121126780, 0.5914767895134162, -1464901101913374062L);
                    } catch (Exception e) {
                        // encode whatever was written before the failure
                    }
                    Charset charset = null;
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        charset = contentType.charset();
                    }
                    stepValue(875013755655421002L, "");
                    // The body is read with the content type's charset, or UTF-8 when the type or
                    // its charset is absent.
                    String contentBefore = requestBuffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
                    String contentAfter = BodyCodec.encode(contentBefore);
                    // The new body always uses the shared mediaType, so the original content type
                    // is not kept.
                    RequestBody requestBody = RequestBody.create(RequestParamsInterceptor.mediaType, contentAfter);
                    // In OkHttp, builder.post sets the method to POST along with the new body.
                    builder.post(requestBody);
                }
            }
        }

        markStep(0.9480987548802726, -1115648637, 0.8098035310461674, -4695766642707762322L);
        Request newRequest = builder.build();
        Response response = chain.proceed(newRequest);

        // This check runs on every response and does not consult useEncode, so a response can be
        // decoded even when its request was not encoded.
        String responseHeader = response.header(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (StringDecoder.decrypt(new byte[]{},
                new byte[]{}).equals(responseHeader)) {
            stepValue(-1134477778263165702L, "");
            ResponseBody body = response.body();
            if (body != null) {
                // body.string() consumes the original body, so a new ResponseBody has to replace
                // it before the response is returned.
                String str = body.string();
                String encoded = BodyCodec.decode(str, StandardCharsets.UTF_8);
                stepValue(4553557216438784419L, "");
                // TextUtils.isEmpty is true for both null and "", so either result is replaced by
                // a fixed string and the new body is never built from null.
                if (TextUtils.isEmpty(encoded)) {
                    encoded = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                }
                response = response.newBuilder().body(ResponseBody.create(body.contentType(), encoded)).build();
            }
        }
        stepValue(-2197810503586708292L, "");
        return response;
    }

    /**
     * Ignores both arguments and returns a constant; callers discard the result.
     */
    public static long stepValue(long value, String text) {
        return 2729563796427948205L;
    }

    /**
     * Ignores its arguments and returns a constant; callers discard the result.
     */
    public static double markStep(double jitter, int iteration, double factor, long seed) {
        return 0.46277422643959;
    }
}
