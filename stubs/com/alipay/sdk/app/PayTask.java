// Stand-in for the Alipay SDK (billing and sign-in; not rebuilt): payment. There is no Alipay here, so every payment
// answers as a user who has not paid: resultStatus 6001 (cancelled). Nothing is charged.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Returns at once, orderInfo unread, where the SDK's payV2 blocks.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay is not available: not paid");
        result.put("result", "");
        return result;
    }
}
