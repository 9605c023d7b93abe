// Stand-in for ByteDance's HumeSDK (no registry serves it), which reads the channel that
// ByteDance's packaging tool writes into an APK's signing block. This project's build writes no
// such channel, so there is never one to read: the stand-in answers null, as the SDK does for an
// APK without it.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
