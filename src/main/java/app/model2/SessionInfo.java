package app.model2;

import app.annotation.JsonName;

public class SessionInfo {
    @JsonName("token")
    public String token;

    @JsonName("uid")
    public String userId;

    @JsonName("ts")
    public String timestamp;

    @JsonName("sc")
    public String scene;

    @JsonName("ltype")       // 登录方式
    public int loginType;

    @JsonName("today")       // 今日已赚
    public long todayIncome;

    @JsonName("coin")        // 金币总数
    public int coinBalance;

    @JsonName("cash")        // 红包
    public double cashBalance;

    @JsonName("systime")
    public String systemTime;

    public SessionInfo() {
    }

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
