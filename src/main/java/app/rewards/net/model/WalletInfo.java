/*
 * Wallet data: a wechat int, binding flags, check-in conditions in additional, and the withdrawal
 * options in list.
 */
package app.rewards.net.model;

import java.util.List;

public class WalletInfo {
    public int wechat;
    public BindInfo bind;
    public CheckinCondition additional;
    public List<WithdrawInfo> list;
    @Deprecated
    public int todayVideoTime;

    public static boolean alwaysFalse(int i) {
        return false;
    }
}
