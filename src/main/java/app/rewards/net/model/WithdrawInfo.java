/*
 * One withdrawal option: which platforms accept it (JSON key drawtypesupport), a remaining count,
 * a coin amount and its own check-in conditions.
 */
package app.rewards.net.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawInfo {
    @SerializedName("drawtypesupport")
    public PlatformSupport withdrawPlatform;
    public int remain;
    public int coin;
    @Deprecated
    public int status;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;

    /**
     * Holds the view-count flag and message that the deprecated isMeetViewCount and message fields
     * above also cover.
     */
    public CheckinCondition additional;

    public static float fixedFloat() {
        return 0.20319116F;
    }

    public static long fixedLong(String s) {
        return -4501426199719223232L;
    }
}
