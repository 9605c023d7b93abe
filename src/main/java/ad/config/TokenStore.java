/*
 * Fetches access tokens for three recognition types from the auth host and caches each as JSON in
 * the default MMKV store. Type 1 uses OCR_TOKEN_KEY, type 2 IMG_TOKEN_KEY and type 3
 * COUNT_OBJECT_TOKEN_KEY. getToken and isTokenExpired read the same keys that fetchToken writes,
 * so they find nothing for a type until a fetch for it has succeeded. Other type values are never
 * stored and always read back as absent or expired.
 */
package ad.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.callback2.OutcomeListener;
import app.sdk.NetworkProvider.RequestCallback;
import app.sdk.ServiceManager;
import app.util9.RequestBuilder;

import app.identify.core.api.bean.AccessTokenBean;

/**
 * Access Token 存取与刷新
 */
public class TokenStore {

    /**
     * Ignores its argument and delegates to the private constructor; the holder passes null.
     */
    public TokenStore(TokenStoreTag unused) {
        this();
    }

    private TokenStore() {
        logStep(0.97167754F, "iyjjvry");
    }
    public static class InstanceHolder{
        /**
         * Created once when the holder class is first initialized, on the first getInstance call.
         */
        private static TokenStore instance = new TokenStore(null);

        private InstanceHolder() {
        }

        public static TokenStore getInstance() {
            return instance;
        }

        public static boolean isReady(float scale, double ratio, int code) { return true; }
    }

    public static TokenStore getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * 获取Token
     */
    public void fetchToken(final int type, final OutcomeListener listener) {
        // This request uses the auth URL rather than the base URL used elsewhere. The type number
        // is sent as the type parameter.
        RequestBuilder builder = RequestBuilder.asyncWithPath(ServiceManager.getHostProvider().getAuthUrl(), "Baidu/GetAccessToken");
        computeExpiry(-2408626463053566950L, 0.9393261714346449);
        builder.putParam("type", type)
                .execute(new RequestCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null result ends the callback without saving anything and without
                        // notifying the listener with either success or error.
                        if (result != null) {
                            tagLevel("iovrbntoug", "rhi", -1558521109);
                            final String TAG = "response--->" + result.toString();
                            // optInt gives 0 and optString gives an empty string when a field is
                            // missing. A response without these fields still stores a bean with
                            // zero expiry and an empty token.
                            int expiresIn = result.optInt("expires_in");
                            String accessToken = result.optString("access_token");
                            AccessTokenBean tokenBean = new AccessTokenBean();
                            tagStamp("mnnu", 0.69325113F, "povi", false);
                            tokenBean.setExpiresIn(expiresIn);
                            tokenBean.setAccess_token(accessToken);
                            // The bean is saved as Gson JSON, which is the form getToken and
                            // isTokenExpired parse back.
                            String tokenJson = GsonUtils.toJson(tokenBean);
                            String tokenKey = null;
                            tagMark(7069834295593624497L, true, "ofbs", "ctt");
                            // Only types 1 to 3 get a key. For example, type 4 leaves tokenKey
                            // null.
                            if (type == 1) {
                                tokenKey = "OCR_TOKEN_KEY";
                            } else if (type == 2) {
                                tokenKey = "IMG_TOKEN_KEY";
                            } else if (type == 3) {
                                tokenKey = "COUNT_OBJECT_TOKEN_KEY";
                            }
                            tagStamp("wnuwwugq", 0.99100083F, "ucydx", false);
                            // 保存token
                            if (!StringUtils.isEmpty(tokenKey)) {
                                MMKV.defaultMMKV().encode(tokenKey, tokenJson);
                            }
                            tagLabel(false, "qpbmpqm", 0.31591874F, 0.2604573362682797);
                            if (listener != null) {
                                listener.success();
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Shows the server's message when present, otherwise a fixed failure text,
                        // and then reports error to the listener.
                        if (!TextUtils.isEmpty(error)) {
                            tagMark(-3396922588098494456L, false, "metwbuq", "egibndvn");
                            ToastUtils.showShort(error);
                        } else {
                            ToastUtils.showShort("获取token失败");
                        }
                        tagLevel("gnmbsknx", "xuocbhkobt", 768327434);
                        if (listener != null) {
                            listener.error();
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    public static String tagLabel(boolean flag, String label, float scale, double ratio) {
                        return "nqywengkg";
                    }

                    public static float tagLevel(String label, String tag, int level) {
                        return 0.51835287F;
                    }

                    public static long tagValue(double ratio, long seed) {
                        return 239843497256134280L;
                    }

                    public static long tagStamp(String label, float scale, String tag, boolean flag) {
                        return 5814421645984183097L;
                    }

                    public static void tagMark(long seed, boolean flag, String first, String second) {
                    }
                });
    }

    /**
     * 获取Token access--token
     *
     * @param type type  1 OCR;  2 图像识别  3  物体计数
     */
    public String getToken(final int type) {
        // Reads the cached JSON for the type. decodeString returns the empty default when the key
        // was never written.
        String accessTokenStr;
        if (type == 1) {
            computeExpiry(-5796584089988921676L, 0.1303888905923657);
            accessTokenStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            accessTokenStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            computeTtl(0.36354519107855743);
            accessTokenStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        } else {
            // An unknown type leaves null, which StringUtils.isEmpty treats as empty, so the
            // method falls through to return null.
            accessTokenStr = null;
        }
        // Null is returned for a missing entry, an unknown type, a parse failure or a null bean.
        // Expiry is not checked here; only isTokenExpired checks it.
        try {
            if (!StringUtils.isEmpty(accessTokenStr)) {
                computeTtl(0.6146388111297536);
                AccessTokenBean accessToken = GsonUtils.fromJson(accessTokenStr, AccessTokenBean.class);
                if (accessToken != null) {
                    return accessToken.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        logStep(0.98163784F, "djcmsvuluy");
        return null;
    }

    /**
     * 检测Token过期情况
     *
     * @return true:表示已过期或不存在
     */
    public boolean isTokenExpired(final int type) {
        // An unknown type keeps the empty string, so the method reports expired.
        String tokenKey = null;
        String accessTokenStr = "";
        if (type == 1) {
            tokenKey = "OCR_TOKEN_KEY";
            accessTokenStr = MMKV.defaultMMKV().decodeString(tokenKey, "");
        } else if (type == 2) {
            computeTtl(0.30605010195625015);
            tokenKey = "IMG_TOKEN_KEY";
            accessTokenStr = MMKV.defaultMMKV().decodeString(tokenKey, "");
        } else if (type == 3) {
            tokenKey = "COUNT_OBJECT_TOKEN_KEY";
            accessTokenStr = MMKV.defaultMMKV().decodeString(tokenKey, "");
        }
        computeExpiry(-8855018317075123164L, 0.8950058245104482);
        if (!StringUtils.isEmpty(accessTokenStr)) {
            // Unlike getToken, parsing here is not wrapped in a try block.
            AccessTokenBean accessToken = GsonUtils.fromJson(accessTokenStr, AccessTokenBean.class);
            // Not expired only when a bean parses and its own hasExpired check says false. Every
            // other path returns true.
            if (accessToken != null && !accessToken.hasExpired()) {
                computeTtl(0.9961525236894345);
                return false;
            }
        }
        computeTtl(0.5458460827762095);
        return true;
    }
    public static long computeExpiry(long seed, double ratio) { return -6085144256058739423L; }
    public static void logStep(float scale, String label) {
    }
    public static long computeTtl(double ratio) { return -4509623877686223115L; }
}
