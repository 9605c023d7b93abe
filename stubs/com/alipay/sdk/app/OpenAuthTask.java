// Stand-in for the Alipay SDK (billing and sign-in; not rebuilt): authorization through the Alipay app. The app is not
// installed here, so the callback always gets NOT_INSTALLED (4001) and no auth code.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public static final int OK = 9000;
    public static final int NOT_INSTALLED = 4001;

    public OpenAuthTask(Activity activity) {
    }

    /**
     * scheme, bizType, params and isShowLoading are ignored; the SDK sends them on to the Alipay
     * app.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback,
                        boolean isShowLoading) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onResult(NOT_INSTALLED, "Alipay is not installed", new Bundle()));
    }

    public enum BizType {
        Invoice,
        AccountAuth,
        Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bizContent);
    }
}
