/*
 * Wraps the HTTP calls of a document conversion service. uploadFile sends a file with key and
 * signature headers and passes back the result of a response coded 10000. query posts a token and
 * re-polls itself on the main looper after a fixed delay until the status reads Done or Failed, or
 * an error arrives. postSignedRequest asks the app's own host to sign a path and method. atHost
 * can redirect the fixed https URLs through a system property. The single instance owns the
 * main-thread Handler that drives polling.
 */
package ad.config;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.util.HashMap;

import app.bitmap.HttpRequests;
import app.bitmap.ImageTask;
import app.callback2.ValueCallback2;
import app.util9.RequestBuilder;
import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import app.module.main.bean.file.ConvertProgressResult;
import app.module.main.bean.file.SignResult;
import app.module.main.bean.file.ConvertTokenResult;

public class DocConvertApi {
    public static final String QUERY_URL = "https://api.docscan.example/q";
    public static final String ALI_BASE_URL = "https://ali.docscan.example";
    public static final String IMG2DOC_BASE_URL = "https://img2doc.ali.docscan.example";
    public static final String CONVERT_PATH = "/v1/convert_post";
    public static final String IMG2DOC_CONVERT_PATH = "/v1/convert_post";
    private static final String TAG = "\u344a";
    /**
     * Response code that marks success in both progress and upload responses. Any other parsed
     * code is forwarded to onError with the service's message.
     */
    private static final int SUCCESS_CODE = 10000;
    /**
     * Code passed to onError when the service reports status Failed, or when an upload reply
     * cannot be parsed.
     */
    public static final int ERROR_FAILED = -2;
    /**
     * Set once in the constructor and used only to schedule delayed re-queries.
     */
    private Handler mainHandler;

    public static DocConvertApi getInstance() {
        return DocConvertApi.DocConvertApiHolder.getInstance();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Outcomes: Done gives onSuccess with the result, and Failed gives onError(ERROR_FAILED,
     * reason). A code other than 10000 gives onError(code, msg), and a transport failure gives
     * onError(code, message). Every other case waits delay milliseconds and asks again, with no
     * cap on rounds.
     */
    public void query(String token, final long delay, final ValueCallback2 callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        HttpRequests.postForm(atHost(QUERY_URL), params, new ImageTask.TextReadTask() {
            @Override
            public void onSuccess(String result) {
                // An unparseable or empty body yields null here and is treated as not finished, so
                // it is retried rather than reported.
                ConvertProgressResult progressResult =
                        GsonUtils.fromJson(result, ConvertProgressResult.class);
                if (progressResult != null) {
                    if (progressResult.getCode() == SUCCESS_CODE) {
                        if (progressResult.getResult() != null) {
                            String status = progressResult.getResult().getStatus();
                            if (!StringUtils.isEmpty(status)) {
                                if (status.equals("Done")) {
                                    if (callback != null) {
                                        callback.onSuccess(progressResult.getResult());
                                    }
                                    return;
                                } else if (status.equals("Failed")) {
                                    if (callback != null) {
                                        callback.onError(ERROR_FAILED,
                                                progressResult.getResult().getReason());
                                    }
                                    return;
                                }
                            }
                        }
                        // 转换未完成时延迟后重新查询
                        if (mainHandler != null) {
                            // Also reached when the result object or its status is missing, or
                            // when the status is neither Done nor Failed, for example still in
                            // progress.
                            mainHandler.postDelayed(() -> retryQuery(token, delay, callback), delay);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(progressResult.getCode(), progressResult.getMsg());
                        }
                    }
                } else if (mainHandler != null) {
                    mainHandler.postDelayed(() -> retryQuery(token, delay, callback), delay);
                }
            }

            // Starts a fresh request with the same token, delay and callback, so the interval
            // stays constant with no backoff.
            private void retryQuery(String token, long delay, ValueCallback2 callback) {
                query(token, delay, callback);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                if (callback != null) {
                    callback.onError(code, errorMessage);
                }
            }
        });
    }

    /**
     * Setting: the system property docconvert.host (for example http://127.0.0.1:8080) points the
     * conversion requests, which name fixed https hosts, at another host, such as a stand-in; the
     * path stays.
     */
    private static String atHost(String url) {
        // Unset property, null url or a non-https url return the url unchanged.
        String host = System.getProperty("docconvert.host");
        if (host == null || url == null || !url.startsWith("https://")) {
            return url;
        }
        int pathStart = url.indexOf('/', "https://".length());
        return host + (pathStart < 0 ? "" : url.substring(pathStart));
    }

    private DocConvertApi() {
        // Binding to the main looper makes the retries run on the main thread, whichever thread
        // first calls getInstance.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static class DocConvertApiHolder {
        /**
         * Built when the holder class is first initialised, which the JVM does once, so every
         * getInstance call returns this object.
         */
        private static DocConvertApi instance = new DocConvertApi();

        private DocConvertApiHolder() {
        }

        public static DocConvertApi getInstance() {
            return instance;
        }
    }

    public void postSignedRequest(String contentType,
                                  String appKey,
                                  String path,
                                  String method,
                                  NetworkProvider.RequestCallback<SignResult> callback) {
        // The base host comes from the SDK's host provider, and the request goes to its
        // ali/api-market-sign path.
        String host = ServiceManager.getHostProvider().getHostUrl();

        // The four fields are sent as named parameters, and the parsed SignResult or an error is
        // delivered through callback.
        RequestBuilder.syncWithPath(host, "ali/api-market-sign")
                .putParam("contenttype", contentType)
                .putParam("appkey", appKey)
                .putParam("path", path)
                .putParam("method", method)
                .execute(callback);
    }

    public void uploadFile(String url, File file, HashMap<String, String> params,
                           String signature,
                           ValueCallback2 callback) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("x-ca-key", "YOUR_APP_KEY");
        headers.put("X-Ca-Signature", signature);
        HttpRequests.uploadFile(atHost(url), file, "file", "file/*", params, headers, new ImageTask.TextReadTask() {
            @Override
            public void onSuccess(String result) {
                // A parsed code of 10000 gives onSuccess with the result, and any other code gives
                // onError(code, msg). An unparseable body gives onError(ERROR_FAILED) with the raw
                // body as message.
                ConvertTokenResult uploadResult = GsonUtils.fromJson(result, ConvertTokenResult.class);
                if (uploadResult != null) {
                    if (uploadResult.getCode() == SUCCESS_CODE) {
                        if (callback != null) {
                            callback.onSuccess(uploadResult.getResult());
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(uploadResult.getCode(), uploadResult.getMsg());
                        }
                    }
                } else if (callback != null) {
                    callback.onError(ERROR_FAILED, result);
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                if (callback != null) {
                    callback.onError(code, errorMessage);
                }
            }
        });
    }
}
