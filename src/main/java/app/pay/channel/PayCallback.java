/*
 * Contract through which a payment attempt reports its outcome, plus twelve string constants
 * decoded once when the interface is initialized. PayManager.finish invokes onPayResult at most
 * once per registered callback.
 */
package app.pay.channel;

import app.build.StringDecoder;

public interface PayCallback {
    String KEY_1 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String KEY_2 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String KEY_3 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String KEY_4 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String KEY_5 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String KEY_6 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String KEY_7 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String KEY_8 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String KEY_9 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String KEY_10 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String KEY_11 = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String KEY_12 = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * code carries the channel status or a decoded error code; message may be null, as the Alipay
     * path passes null.
     */
    void onPayResult(boolean isSuccess, String code, String message);
}
