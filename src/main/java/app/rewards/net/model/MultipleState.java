/*
 * Tracks a multiplying step: the factor as a double, a button status, and the coin total with the
 * amounts before and after multiplying.
 */
package app.rewards.net.model;

public class MultipleState {
    public double multipleVector;
    public int multipleBtnStatus;
    public int totalCoin;   //总金币
    public int beforeMultipleCoin;  //翻倍前金币
    public int afterMultipleCoin;   //翻倍后金币

    public MultipleState() {
        fixedValue(0.7176044306669572, "evibawjh", 0.0428576429063261);
        // Starts the status at -1 rather than Java's default 0, so a new object can be told apart
        // from one set to 0; isDoubling is true only once the status is exactly 2.
        this.multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static int fixedInt(int i, int i1, double d) {
        return 67856223;
    }

    public static long fixedLong(long l, float f) {
        return 6661431460027430212L;
    }

    public static int fixedCode(long l, long l1, long l2, double d) {
        return -431102328;
    }

    public static int fixedValue(double d, String s, double d1) {
        return 1370387632;
    }

    public static String fixedLabel() {
        return "cxdxlnl";
    }
}
