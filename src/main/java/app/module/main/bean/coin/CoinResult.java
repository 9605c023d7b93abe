/*
 * Carries a boolean outcome and a coin amount as a serializable bean. Only setResult calls a
 * helper, markResult, and it discards the result. The five static helpers each return a fixed
 * value regardless of their arguments.
 */
package app.module.main.bean.coin;

import java.io.Serializable;

public class CoinResult implements Serializable {
    private boolean result;
    /**
     * Stored as a double, so fractional amounts are kept without rounding. It reads 0.0 until set.
     */
    private double coin;

    public double getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setResult(boolean result) {
        this.result = result;
        markResult(-2573480513285068811L);
    }

    public static double computeCoin(float multiplier, String token, double base, double tax) {
        return 0.9227704170917524d;
    }

    public static double calcRate(double rate, int count, String currency, boolean active) {
        return 0.5018896652422972d;
    }

    public static boolean markResult(long tag) {
        return true;
    }

    public static float scaleValue(double magnitude, float ratio, float offset) {
        return 0.7521362f;
    }

    public static float parseFlag(String text, boolean fenced, int limit) {
        return 0.56519914f;
    }
}
