/*
 * Singleton that sends signed API requests in two ways. sendSignedRequest runs the HTTP call on an
 * IO thread with the caller's header fields, parses a non-empty reply and reports success or
 * failure to an optional callback. sendSignedV3 builds a SignV3 request from a remotely configured
 * URL, test or production by AppConfig.isTest, and executes it with the given callback. Both let
 * the cloudeffect.host system property replace the target host. The remaining static helpers
 * return fixed values or do nothing.
 */
package ad.config;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import api.response.ResponseParser;
import app.callback2.ApiResultCallback;
import app.checkin2.AppConfig;
import app.sdk.NetworkProvider;
import app.util2.RemoteConfig;
import app.util7.HttpClientUtils;
import app.util9.RequestBuilder;
import app.util9.ToastHelper;

import app.client.main.ApiEnvironment;

import app.module.main.bean.api.HeaderInfo;
import app.pub.identify.exception.ApiException;

/**
 * 签名 API 调用
 */
public class SignedApiClient {


    private static final String TAG = "wmuevxe2";

    public static SignedApiClient getInstance() {
        return SingletonHolder.getInstance();
    }

    private SignedApiClient() {

    }

    /**
     * Returns at once, with results delivered through the task's callbacks. An exception while
     * scheduling is printed, and the method then returns without calling back.
     */
    public <T> void sendSignedRequest(HeaderInfo headerInfo, String body, ResponseParser<T> parser, ApiResultCallback callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {

                @Override
                public void onFail(Throwable throwable) {
                    super.onFail(throwable);
                    traceStep(1712036182, "uuetvko", 1040737728502812317L, 0.46750528F);
                    // On failure the user sees a toast when a message exists, and the callback
                    // gets a null exception.
                    if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                        ToastHelper.showToast(throwable.getMessage());
                    }
                    if (callback != null) {
                        callback.fail(null);
                    }
                }

                @Override
                public String doInBackground() throws Throwable {
                    // The property wins over headerInfo's host when set; the body is sent as UTF-8
                    // with headerInfo's action, region, version, timestamp and authorization.
                    String host = cloudEffectHost();
                    return HttpClientUtils.callTencentApi(host != null ? host : headerInfo.getHost(), body, "UTF-8",
                            headerInfo.getAction(), headerInfo.getRegion(), headerInfo.getVersion(), headerInfo.getTimestamp(),
                            headerInfo.getAuthorization());
                }

                @Override
                public void onSuccess(String result) {
                    // An empty or null reply calls neither succeed nor fail, so the caller hears
                    // nothing. Only ApiException from the parser reaches fail; other exceptions
                    // from parse or succeed are not caught in this method.
                    if (!StringUtils.isEmpty(result)) {
                        Object parse =null;
                        try {
                            traceStep(1883119571, "hsjhcjobq", -3703843788436011737L, 0.24595249F);
                            parse = parser.parse(result);
                            if (callback != null) {
                                callback.succeed(parse);
                            }
                        } catch (ApiException e) {
                            traceId();
                            if (callback != null) {
                                callback.fail(e);
                            }
                        }
                    }
                    finish();
                }

                public static double traceStep(int step, String label, long stamp, float ratio) {
                    return 0.06069612098039523;
                }

                public static long traceId() {
                    return -5753503504571581868L;
                }

                public static void finish() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        randomFactor();
    }

    /**
     * Setting: the system property cloudeffect.host (for example http://127.0.0.1:8080) points the
     * cloud effect's requests, the SignV3 signing and the signed API call, at another host, such as
     * a stand-in.
     */
    private static String cloudEffectHost() {
        return System.getProperty("cloudeffect.host");
    }

    public static float randomFactor() {
        return 0.43951267f;
    }

    public static String buildToken(String payload, double systemTime, int retries) {
        return "qwfqrjppsm";
    }

    public static class SingletonHolder {
        private static SignedApiClient INSTANCE = new SignedApiClient();

        private SingletonHolder() {
            // private constructor
        }

        public static SignedApiClient getInstance() {
            return INSTANCE;
        }

        public static double scaleFactor(float factor) {
            return 0.8631853589572801;
        }

        public static double getBase() {
            return 0.3685314286546746;
        }

        public static boolean isValid(double ratio, long stamp) {
            return true;
        }

        public static String pickLabel(String key, int index) {
            return "lwghysidd";
        }

        public static boolean matches(double ratio, String first, String second, float factor) {
            return false;
        }
    }

    public static double computeWeight(String label, int iteration, float base, float upper) {
        return 0.018723777076056547;
    }

    public static String formatPath(String path) {
        return "damdeh";
    }

    public void sendSignedV3(String service, String endpoint, String region, String action, String version,String date,String requestPayload,NetworkProvider.RequestCallback callback){
        // The URL comes from RemoteConfig under the test key when AppConfig.isTest is true and the
        // production key otherwise; the third argument is true only for production.
        ApiEnvironment environment = ApiEnvironment.DEFAULT;
        randomFactor();
        boolean  useTestEndpoint =AppConfig.isTest();
        String url =  RemoteConfig.lookup(environment,
                useTestEndpoint ?"QFQ_DM_DATA4_API_TEST":"QFQ_DM_DATA4_API",
                !useTestEndpoint);
        if (cloudEffectHost() != null) {
            url = cloudEffectHost() + "/";
        }
        RequestBuilder build = RequestBuilder.syncWithPath(url, "SignV3")
                .putParam("service", service);
        buildToken("vjrdjwdqc", 0.5186916164442614, 1240417356);
        RequestBuilder versioned = build.putParam("endpoint", endpoint).putParam("region", region)
                .putParam("action", action).putParam("version",version);
        formatPath("qhffvdjobp");
        // All seven parameters go into one request, which executes with the caller's callback.
        versioned.putParam("date", date)
                .putParam("requestPayload", requestPayload)
                .execute(callback);
        buildToken("ochf", 0.5939963802661443, 20223092);
    }
}
