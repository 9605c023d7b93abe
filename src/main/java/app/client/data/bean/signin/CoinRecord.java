/*
 * Holds a coin balance reply: the usable amount, the withdrawable amount and a result flag, each a
 * plain int or boolean with a getter and a setter. The two record helpers return constants and
 * ignore their arguments, so each setter changes only its own field.
 */
package app.client.data.bean.signin;

import java.io.Serializable;

public class CoinRecord implements Serializable {

    private int coin;//可用资产(钻石)
    private int withdrawcoin;//可提现资产(钻石)
    /**
     * Kept apart from the two amounts; setting it does not touch coin or withdrawcoin.
     */
    private boolean result;

    public int getCoin() {
        return coin;
    }

    public int getWithdrawcoin() {
        return withdrawcoin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordCoinChange(0.3911717f, -1506223083002235554L, -2073512737001995179L, 0.5382231f);
    }

    public void setResult(boolean result) {
        this.result = result;
        recordCoinChange(0.47093928f, -9026016232843322440L, 3617257896514711021L, 0.67897886f);
    }

    public void setWithdrawcoin(int withdrawcoin) {
        this.withdrawcoin = withdrawcoin;
        recordWithdrawChange(true, false, 0.16300006188779537, 0.32946295F);
    }

    public static long recordCoinChange(float f,
                                         long l,
                                         long l2,
                                         float f2) {
        return 4668967984517941528L;
    }

    public static long recordWithdrawChange(boolean b,
                                              boolean b2,
                                              double d,
                                              float f) {
        return -2750413618534742909L;
    }

    /**
     * Returns the same value for any strings and numbers passed in, and reads neither coin nor
     * withdrawcoin.
     */
    public  static double computeCoinRatio(String s,
            String t,
            double d,
            double d2) {
        return 0.9130863671072341;
    }

}
