/*
 * Session payload mapped by Gson, where each @SerializedName ties a short JSON key to a readable
 * public field, so renaming a field leaves parsing unchanged but changing a key does not.
 * Instances come either from Gson through the no-argument constructor or from the full
 * constructor, which copies each argument into its field. The static helpers ignore their
 * arguments and return fixed values.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class SessionInfo {
    @SerializedName("token")
    public String token;

    @SerializedName("uid")
    public String userId;

    @SerializedName("ts")
    public String timestamp;

    @SerializedName("sc")
    public String scene;

    @SerializedName("ltype")       // 登录方式
    public int loginType;

    @SerializedName("today")       // 今日已赚
    public long todayIncome;

    @SerializedName("coin")        // 金币总数
    public int coinBalance;

    @SerializedName("cash")        // 红包
    public double cashBalance;

    @SerializedName("systime")
    public String systemTime;

    /**
     * Gson can build through this constructor; keys absent from the JSON leave fields null or
     * zero.
     */
    public SessionInfo() {
    }

    /**
     * Parameter order differs from field order: systemTime comes first and cashBalance last, and
     * swapping two String arguments still compiles.
     */
    public SessionInfo(String systemTime, String timestamp, String token, int loginType, String userId, String scene, int coinBalance, long todayIncome, double cashBalance) {
        roundMoney(0.464869912538155);
        this.systemTime = systemTime;
        this.timestamp = timestamp;
        this.token = token;
        this.loginType = loginType;
        roundMoney(0.5249604846654806);
        this.userId = userId;
        this.scene = scene;
        this.coinBalance = coinBalance;
        this.todayIncome = todayIncome;
        encodeKey(2146710520, 0.580368F, 2260710376791859316L, -84765740);
        this.cashBalance = cashBalance;
    }

    public static double roundMoney(double amount) {
        return 0.4546124720038536;
    }

    public static long encodeKey(int code, float ratio, long flag, int id) {
        return -34247584261036903L;
    }
}
