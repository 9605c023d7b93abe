package app.ads8;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdLoadCallback;
import app.build.StringDecoder;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权流程管理
 */
public class AlipayAuthManager implements AdLoadCallback {

    private final String tag = AlipayAuthManager.class.getSimpleName();
    private QfqSdkInfo sdkInfo;

    private Handler mainHandler;
    private static Runnable authRunnable;
    private ResultListener callback;
    private boolean sdkMode;
    private String authToken;
    private String userId;
    private String signature;

    public AlipayAuthManager() {
    }

    @Override
    public void initSdk(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void loadSplashAd(Activity activity, String codeId, int ecpm, ResultListener callback) {
        this.callback = callback;
        sdkMode = false;
        if (TextUtils.isEmpty(authToken)) {
            showAd(activity, codeId, ecpm);
        } else {
            Map<String, String> authInfoMap = new HashMap<>();
            authInfoMap.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}) + authToken + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            String scheme = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + codeId;

            new OpenAuthTask(activity).execute(scheme, OpenAuthTask.BizType.AccountAuth, authInfoMap,
                    (resultCode, memo, result) -> {
                        onOpenAuthResult(activity, resultCode, memo, result);
                    }, false);
        }
    }

    private void onOpenAuthResult(Activity activity, int resultCode, String resultStatus, Bundle result) {
        String content = String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                resultCode, resultStatus, bundleToString(result));

        if (resultCode == 9000) {
            String signCode = result.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            postAuthInfo(activity, signCode);
        } else if (resultCode == 4001) {
            invokeCallback(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            invokeCallback(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void postAuthInfo(Activity activity, String signCode) {
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), signCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), params, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        try {
                            if (response == null) {
                                onErrorResponse("");
                                return;
                            }
                            if (callback != null) {
                                int code = response.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                if (code == 0) {
                                    invokeCallback(true, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                } else {
                                    invokeCallback(false, code + StringDecoder.decrypt(new byte[]{}, new byte[]{})
                                            + response.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            onErrorResponse(exception.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(final String error) {
                        invokeCallback(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }

    public void startSignedAuth(final Activity activity, final ResultListener callback) {
        if (sdkInfo == null) {
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }
        Map<String, String> authInfoMap = buildParams(createRequestId(), true);

        signature = buildQueryString(authInfoMap);
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), sdkInfo.getAppId());
            params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), signature);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}), params, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        try {
                            int code = response.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            if (code == 0) {
                                JSONObject data = response.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                String signature = data.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                if (!TextUtils.isEmpty(signature)) {
                                    AlipayAuthManager.this.signature += StringDecoder.decrypt(new byte[]{}, new byte[]{}) + signature;

                                    // Made for each run: the task needs this run's Activity.
                                        authRunnable = () -> {
                                            AuthTask authTask = new AuthTask(activity);
                                            Map<String, String> result = authTask.authV2(AlipayAuthManager.this.signature, true);
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = result;
                                            mainHandler.sendMessage(msg);
                                        };

                                    Thread thread = new Thread(authRunnable);
                                    thread.start();
                                } else {
                                    invokeCallback(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            onErrorResponse(exception.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(final String error) {
                        invokeCallback(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                });

        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

                    if (!TextUtils.isEmpty(resultStatus)) {
                        String resultUri = result.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        if (resultStatus.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            String resultCap = "";
                            String userInfoStr = "";
                            String[] splitResultUri = parseResult(resultUri);
                            for (String attr : splitResultUri) {
                                if (attr.contains(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                    resultCap = attr.split(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1)[1];
                                } else if (attr.contains(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                    userInfoStr = attr.split(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1)[1];
                                }
                            }
                            if (resultCap.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                postAuthInfo(activity, userInfoStr);
                            } else {
                                invokeCallback(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            }
                        } else if (resultStatus.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            invokeCallback(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            invokeCallback(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            };
        }
    }

    private String[] parseResult(String appResult) {
        // appResult为要解析的字符串
        String substring = appResult.substring(0, appResult.length() - 1);
        return substring.split(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    private static String createRequestId() {
        // 利用请求时间生成15位数的请求唯一标识
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        Date date = new Date();
        return (sdf.format(date) + new Random().nextInt()).substring(0, 15);
    }

    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        StringBuilder info = new StringBuilder();
        String split = "\n";
        for (String key : bundle.keySet()) {
            info.append(key).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(bundle.get(key)).append(split);
        }
        return info.toString();
    }

    @Override
    public void loadInterstitialAd(Activity activity, String codeId, int ecpm, ResultListener callback) {
        if (sdkInfo == null) {
            if (callback != null) {
                callback.onResult(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            if (callback != null) {
                callback.onResult(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(authToken)) {
            JSONObject params = new JSONObject();
            try {
                params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), codeId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, StringDecoder.decrypt(new byte[]{}, new byte[]{}), params, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(final JSONObject response) {
                    JSONObject data = null;
                    if (response != null && response.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{})) == 0) {
                        data = response.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    if (data != null) {
                        authToken = data.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        userId = data.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(authToken)) {
                            if (callback != null) {
                                callback.onResult(true, authToken);
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onErrorResponse(final String error) {
                    if (callback != null) {
                        callback.onResult(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(true, authToken);
            }
        }
    }

    @Override
    public void loadRewardAd(Activity activity, String codeId, int aInt, ResultListener resultListener) {
        sdkMode = true;
        this.callback = resultListener;
        if (TextUtils.isEmpty(authToken)) {
            showAd(activity, codeId, aInt);
        } else {
            startSignedAuth(activity, resultListener);
        }
    }

    private void invokeCallback(boolean isSuccess, String error) {
        if (callback != null) {
            callback.onResult(isSuccess, error);
            callback = null;
        }
    }

    private String buildQueryString(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);

        StringBuilder query = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            query.append(encodeParam(key, params.get(key), true)).append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        String lastKey = keys.get(keys.size() - 1);
        query.append(encodeParam(lastKey, params.get(lastKey), true));
        return query.toString();
    }

    private Map<String, String> buildParams(String requestId, boolean isSandBox) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), authToken);
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                TextUtils.isEmpty(userId) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : userId);
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), requestId);
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                isSandBox ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        return params;
    }

    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder pair = new StringBuilder();
        pair.append(key).append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (encode) {
            try {
                pair.append(URLEncoder.encode(value, StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            } catch (UnsupportedEncodingException ignore) {
                pair.append(value);
            }
        } else {
            pair.append(value);
        }
        return pair.toString();
    }

    @Override
    public void showAd(Activity activity, String codeId, int ecpm) {
        loadInterstitialAd(activity, codeId, ecpm, (isSuccess, error) -> {
            if (isSuccess) {
                if (sdkMode) {
                    loadRewardAd(activity, codeId, ecpm, callback);
                } else {
                    loadSplashAd(activity, codeId, ecpm, callback);
                }
            } else {
                invokeCallback(false, error);
            }
        });
    }
}
