/*
 * Common entry for a payment channel: each implementation receives the host Activity and
 * channel-specific parameters, with decoded channel names in Constants.
 */
package app.pay.channel;

import android.app.Activity;

import java.util.Map;

import app.build.StringDecoder;

/**
 * 支付处理器统一入口接口。
 */
public interface PayHandler {
    /**
     * 处理支付逻辑。
     */
    void handle(Activity context, Map<String, String> params);

    public static interface Constants {
        String WECHAT = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String ALIPAY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
