/*
 * Keeps binding flags as ints; a binding counts only when its value is exactly 1, so any other
 * number reads as unbound.
 */
package app.rewards.net.model;

public class BindInfo {
    public int wechat;
    public int alipay;

    public boolean isBindWechat() {
        return 1 == wechat;
    }

    public boolean isBindAliPay() {
        return 1 == alipay;
    }

    public static double fixedDouble(String s, boolean z, int i, int i1) {
        return 0.3268461438155609;
    }
}
