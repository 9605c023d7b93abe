/*
 * Alipay payment path. Missing parameters are rejected at once by reporting failure through the
 * shared PayManager. Otherwise the SDK's blocking payV2 call runs on a ThreadUtils2 worker thread,
 * and the outcome is posted back to the main thread. The result reaches the caller only through
 * PayManager.finish, which delivers it to the callback that PayManager.pay registered.
 */
package app.pay.channel;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.util2.ThreadUtils2;

import app.build.StringDecoder;

public class AlipayPayHandler implements PayHandler {

    @Override
    public void handle(final Activity activity, final Map<String, String> params) {
        // Null or empty params end the payment immediately with a failure result, so the pending
        // callback is still answered.
        if (params == null || params.isEmpty()) {
            alipayStatus();
            PayManager.getInstance().finish(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                // The order string is read under a decoded key; a missing entry passes null to
                // payV2.
                String orderInfo = params.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the Alipay flow returns, which is why this runs on a worker
                // thread rather than the caller's thread.
                final Map<String, String> payResult = alipay.payV2(orderInfo, true);
                alipayLog(1807757213, true);
                ThreadUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        String resultStatus = payResult.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        alipayLog(-72538830, false);
                        // Success only when the status equals one decoded value; any other status,
                        // including null, is reported as failure with the raw status as the code
                        // and a null message.
                        if (TextUtils.equals(resultStatus, StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            PayManager.getInstance().finish(true, resultStatus, null);
                        } else {
                            PayManager.getInstance().finish(false, resultStatus, null);
                        }
                        alipayStatus();
                    }
                });
                alipayLog(541575222, false);
            }
        });

        alipayLog(0.1290727310067452);
    }

    public static long alipayStatus() {
        return 7298221684067548865L;
    }

    public static void alipayLog(int flag, boolean second) {
    }

    public static int alipayLog(double first) {
        return 1568892494;
    }
}
