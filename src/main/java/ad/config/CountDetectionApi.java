/*
 * Fetches object-count results, either from bundled sample JSON or from a detection endpoint.
 * fetchCountResult does the read or POST on a ThreadUtils IO task and hands the raw text to the
 * caller's Parser. The parsed value goes to the callback's succeed. Empty text, task failure or a
 * parse IdentifyException goes to fail. Three specific error codes also make TokenStore refetch
 * the type-3 token used in the request header. getShowSampleAction maps the same four sample codes
 * to action names, and both classes share one instance through the holder.
 */
package ad.config;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.callback2.IdentifyResultCallback;
import app.util7.FileHelper;
import app.util7.HttpClientUtils;

import parse.Parser;

import app.pub.identify.exception.IdentifyException;

public class CountDetectionApi {
    public static final String COUNT_LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
    public static final String COUNT_REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";

    private CountDetectionApi() {
    }

    public static CountDetectionApi getInstance() {
        return CountApiHolder.getInstance();
    }

    /**
     * url and param are used only when useSample is false. sampleType is used only when it is
     * true. callback may be null, in which case results are dropped.
     */
    public <T> void fetchCountResult(String url, String param, Parser<T> parser,
                                     int sampleType, boolean useSample,
                                     IdentifyResultCallback callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String result = null;
                    // 示例模式读取本地结果，否则请求接口
                    if (useSample) {
                        // Only codes 1201 to 1204 pick an asset. Any other code, for example 1205
                        // with useSample true, leaves result null, and onSuccess then reports
                        // fail(null).
                        if (sampleType == 1201) {
                            result = FileHelper.readAssetAsString("countResult/countRebarSampleResult.json");
                        } else if (sampleType == 1202) {
                            result = FileHelper.readAssetAsString("countResult/countBambooStickSampleResult.json");
                        } else if (sampleType == 1203) {
                            result = FileHelper.readAssetAsString("countResult/countLegumesSampleResult.json");
                        } else if (sampleType == 1204) {
                            result = FileHelper.readAssetAsString("countResult/countRiceDumplingsSampleResult.json");
                        }
                    } else {
                        // The second argument is the token stored under type 3. The body is param,
                        // sent as application/json.
                        result = HttpClientUtils.postWithCharset(url,
                                TokenStore.getInstance().getToken(3),
                                "application/json", param);
                    }
                    return result;
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.fail(null);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty response counts as failure with no exception, so callers
                    // cannot tell it apart from an unknown sample code.
                    if (StringUtils.isEmpty(result)) {
                        if (callback != null) {
                            callback.fail(null);
                        }
                    } else {
                        try {
                            T t = parser.parse(result);

                            if (callback != null) {
                                callback.succeed(t);
                            }
                        } catch (IdentifyException e) {
                            // 这些错误码时重新获取 token
                            if (e.getError_code() == 100 ||
                                    e.getError_code() == 110 ||
                                    e.getError_code() == 111) {
                                // Error codes 100, 110 and 111 start a token refresh with no
                                // callback. The failed request is not resent, and the caller still
                                // gets fail(e) just below.
                                TokenStore.getInstance().fetchToken(3, null);
                            }
                            if (callback != null) {
                                callback.fail(e);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            // This catch only covers exceptions thrown while submitting the task. Errors inside
            // doInBackground arrive through onFail instead.
            e.printStackTrace();
            if (callback != null) {
                callback.fail(null);
            }
        }
    }

    /**
     * Takes the same codes as fetchCountResult. For example, 1202 gives "showBambooStickSample",
     * and any code outside 1201 to 1204 returns null.
     */
    public String getShowSampleAction(int sampleType) {
        String action = null;
        switch (sampleType) {
            case 1201:
                action = "showRebarSample";
                break;
            case 1202:
                action = "showBambooStickSample";
                break;
            case 1203:
                action = "showGrapesSample";
                break;
            case 1204:
                action = "showRiceDumplingsSample";
                break;
            default:
                break;
        }
        return action;
    }

    public static class CountApiHolder {
        private static CountDetectionApi instance = new CountDetectionApi();

        private CountApiHolder() {
        }

        public static CountDetectionApi getInstance() {
            return instance;
        }
    }
}
