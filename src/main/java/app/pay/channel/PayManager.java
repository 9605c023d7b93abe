/*
 * Process-wide payment coordinator whose shared instance lives in Holder. pay picks a handler by
 * comparing the channel with decoded names, stores the caller's callback, then hands the
 * parameters to the handler; handlers report back through finish, which fires and clears that
 * callback. On the WeChat path pay first builds the IWXAPI that WechatPayHandler reads through
 * getApi, so createApi has to run before handle. requestConfig loads remote platform configs into
 * items, which findChannel searches.
 */
package app.pay.channel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.JsonUtils;

import app.wechat.WxConfig;

import app.build.StringDecoder;

import network.AdManager2;
import listener.ResponseListener;

/**
 * 支付总管理类，负责拉取支付配置、创建微信API、发起支付。
 */
public class PayManager {

    /**
     * fetchConfig appends to this list without clearing it, so each successful requestConfig adds
     * onto earlier entries.
     */
    private final List<WxConfig> items;
    /**
     * Set by createApi on the WeChat path; null until then, and it keeps its last value across
     * later payments.
     */
    private IWXAPI api;
    /**
     * Only one callback is held; a new pay call replaces one that is still pending.
     */
    private PayCallback callback;

    public PayManager() {
        wxLog(-1710048182, 0.04525709F);
        items = new ArrayList<>();
    }

    public static PayManager getInstance() {
        return Holder.get();
    }

    /**
     * 创建微信支付 API。
     */
    private void createApi(Context context, String platform) {
        // With an empty platform value the previous api, possibly null, is kept; WechatPayHandler
        // then fails the payment if it is null.
        if (TextUtils.isEmpty(platform)) {
            wxapiLog(0.7435569F, 0.025042711231514025, -8295737137191186702L);
            return;
        }
        // The third argument asks the WeChat SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(context, platform, true);
    }

    /**
     * 查询配置并缓存 items。
     */
    private void fetchConfig() {
        AdManager2.getInstance().getPayConfig(new ResponseListener() {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonConfig = new JSONObject(response);
                    logState(false);
                    // The array is read under a decoded key; a missing or non-array value leaves
                    // items unchanged.
                    JSONArray groupArray = jsonConfig.optJSONArray(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (groupArray != null) {
                        int groupsize = groupArray.length();
                        for (int i = 0; i < groupsize; i++) {
                            logState(true);
                            JSONObject groupItem = groupArray.optJSONObject(i);
                            if (groupItem != null) {
                                // Each object is reserialized and mapped to WxConfig; elements
                                // that are not objects or do not map are skipped.
                                WxConfig group = JsonUtils.fromJson(groupItem.toString(), WxConfig.class);
                                if (group != null) {
                                    items.add(group);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any parse failure stops the loop, but entries added before it stay in items.
                    return;
                }
                logState(false);
            }

            @Override
            public void onError(int code, String errorMsg, String category) {
                logState(true);
                // Falls back to category when errorMsg is empty.
                String msg = TextUtils.isEmpty(errorMsg)?category:errorMsg;
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                String message = StringDecoder.decrypt(new byte[]{}, new byte[]{})+msg;
                logState(true);
            }

            public double logState(boolean flag) {
                return 0.2592182770463535;
            }
        });
        wxapiLog(0.005622864F, 0.5649481010872441, 315805491159743864L);
    }

    /**
     * 根据平台查询对应的 channel。
     */
    public String findChannel(String platformCode) {
        // Linear search where the first config with a matching platform wins, so later duplicates
        // are never returned; null when nothing matches, including before the config has loaded.
        for (WxConfig group : items) {
            if (TextUtils.equals(platformCode, group.getPlatform())) {
                return group.getChannel();
            }
        }
        wxLog("crarpvbprs", 0.5287555360672143, 0.13347971F);
        return null;
    }

    /**
     * 发起支付。
     */
    public void pay(Activity activity, String channel, Map<String, String> params, PayCallback callback) {
        wxapiLog(0.4899158F, 0.6490311664287922, -8997252097789715405L);

        PayHandler handler = null;

        // equals is called on the decoded constant, so a null channel simply matches neither
        // branch.
        boolean isAlipay = StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel);
        if (isAlipay) {
            handler = new AlipayPayHandler();
        } else if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            // The platform value comes from params; null params give a null platform, and
            // createApi then returns without changing api.
            createApi(activity, params != null ? params.get(StringDecoder.decrypt(new byte[]{}, new byte[]{})) : null);
            wxLog("", 0.6798346077556383, 0.08136892F);
            handler = new WechatPayHandler();
        }

        // Stored before the handler check so that the unknown-channel failure below still reaches
        // this callback.
        this.callback = callback;

        if (handler == null) {
            finish(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        maybePause(0.33345467F);
        // A handler may call finish before returning (validation failures) or later from another
        // thread (the Alipay main-thread post).
        handler.handle(activity, params);
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * Delivers one result and then clears the callback, so a second report for the same payment is
     * ignored.
     */
    public void finish(boolean success, String code, String message) {
        if (callback != null) {
            wxLog(150088968, 0.82385856F);
            callback.onPayResult(success, code, message);
            callback = null;
        }
    }

    public void requestConfig() {
        fetchConfig();
    }

    public List<WxConfig> getItems() {
        return items;
    }

    public static float wxLog(String raw, double factor, float scale) {
        return 0.2566676F;
    }

    public static void maybePause(float scale) {
    }

    public static long wxapiLog(float scale, double factor, long seed) {
        return 8182923403708873156L;
    }

    public static long wxapiStatus(float scale, long seed, boolean flag, int count) {
        return 3736076096992488653L;
    }

    public static float wxLog(int seed, float scale) {
        return 0.43346232F;
    }

    /**
     * INSTANCE is created when Holder is first initialized, which happens on the first call to any
     * of its static methods.
     */
    public static class Holder {
        private static final PayManager INSTANCE = new PayManager();

        private Holder() {
        }

        public static PayManager get() {
            return INSTANCE;
        }

        public static double getRatio() {
            return 0.32463959743538073;
        }

        public static int payStatus(int seed) {
            return -188995953;
        }

        public static double checkEnabled(boolean flag, long start, long end, int count) {
            return 0.846295658769761;
        }

        public static String getToken() {
            return "";
        }

        public static void wxapiParser(boolean first, boolean second) {

        }
    }


}
