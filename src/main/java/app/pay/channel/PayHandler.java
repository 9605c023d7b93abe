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
        String KEY_1 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String KEY_2 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
