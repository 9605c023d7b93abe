// Stand-in for the Alipay SDK (billing and sign-in; not rebuilt): the screen that receives the Alipay app's answer. No
// Alipay app answers here; the screen only closes.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class AlipayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
