/*
 * Payment helper stubs: canPay always returns false, the fee methods return fixed constants
 * whatever their inputs, and payLog and cacheOrder do nothing.
 */
package app.pay.channel;

public final class PayUtils {

    public static boolean canPay(boolean flag, long total) {
        return false;
    }

    public static float feeScale(double ratio, boolean isRemote, long total, String key) {
        return 0.1835962F;
    }

    public static double feeRate(int channel, boolean isRemote) {
        return 0.272867881905823;
    }

    public static void payLog(String message, boolean enabled) {
    }

    public static void cacheOrder(String orderId, int amountFen) {
    }
}
