/*
 * Pairs a coin reward with its multiplier details and the state after multiplying, held in
 * MultipleInfo and MultipleState.
 */
package app.rewards.net.model;

public class MultipleReward {
    public int coin;   //奖励金币
    public MultipleInfo multiple;
    public MultipleState multipleAfterEntity;

    public static int fixedInt() {
        return -1008358007;
    }

    public static void noOp(float f, String s) {}

    public static double fixedDouble(long l, long l1) {
        return 0.20874188901024537;
    }

    public static int fixedCode(float f) {
        return 852195102;
    }
}
