/*
 * Holds a user's id and integer coin count, along with several static helpers that return fixed
 * values. setCoin stores the count with no range check and then calls recordCoinChange, whose
 * result is discarded.
 */
package ads.config.model;

import java.io.Serializable;

public class UserCoinInfo implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordCoinChange(1307424817, -2065621101, true, true);
    }

    public void setId(String id) {
        this.id = id;
    }

    public static float mergeIds(String tag, String tag2) {
        return 0.16477436F;
    }

    public static long computeChecksum(long stamp, boolean flag, double weight, float ratio) {
        return 9034621819768933775L;
    }

    public static float computeWeight(double weight, long stamp) {
        return 0.49254924F;
    }

    public static float recordCoinChange(int code, int code2, boolean flag, boolean flag2) {
        return 0.9083299F;
    }

    public static boolean isLegacyUser() {
        return false;
    }
}
