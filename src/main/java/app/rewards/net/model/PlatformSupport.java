/*
 * Flags for which payout platforms a withdrawal allows, read by Gson from the keys weixin and
 * zhifubao; the static helpers do nothing or return constants.
 */
package app.rewards.net.model;

import com.google.gson.annotations.SerializedName;

public class PlatformSupport {
    @SerializedName("weixin")
    public boolean wechat;
    @SerializedName("zhifubao")
    public boolean alipay;

    public static void noOp(boolean z) {}

    public static boolean alwaysTrue() {
        return true;
    }

    public static void idle(float f, float f1, boolean z) {}

    public static int fixedInt(double d, long l, boolean z, boolean z1) {
        return 844313791;
    }
}
