// Stand-in for the Alipay SDK (billing and sign-in; not rebuilt): account authorization. There is no Alipay here, so
// every authorization answers cancelled (resultStatus 6001) with no auth code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /**
     * Returns at once with its arguments ignored, whereas the SDK's authV2 blocks.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay is not available: not authorized");
        result.put("result", "");
        return result;
    }
}
