/*
 * Holds a user's token, uid, sc, ts, coin count, ltype, cash amount, systime and a long today
 * value. Every field is private with a getter and a setter, and nothing here parses or checks the
 * values: sc, ts and systime stay strings and today stays a raw long. All setters except setUid
 * call a static helper after assigning; each helper returns a constant and the result is dropped,
 * so these calls change nothing.
 */
package app.rewards.net.model;

public class UserInfo {
    private String token;
    private String uid;
    private String sc;
    private String ts;
    private int coin;
    private int ltype;
    /**
     * Cash is a double, so decimal amounts such as 0.1 are not held exactly in binary; coin is a
     * separate whole-number count.
     */
    private double cash;
    private String systime;
    /**
     * Returned by getToday exactly as stored, with no unit or time zone conversion.
     */
    private long today;

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
        fixedDouble(3973909988485251438L);
    }

    /**
     * Assigns first, then makes a helper call that returns a constant and changes no field, so the
     * stored value is whatever was passed, null included.
     */
    public void setSc(String sc) {
        this.sc = sc;
        fixedFloat(459338295964254622L, 0.009779510110225709);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        fixedRatio(-6964535502570271927L, 0.7976061F, true, 0.724485155127644);
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        fixedFloat(3808992797377999357L, 0.5849402626234046);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSc() {
        return sc;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
        fixedRatio(1764088267939071837L, 0.0361706F, false, 0.484405895856739);
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        fixedFloat(-5709684757191302909L, 0.6001155304571412);
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
        fixedFloat(-3363303025008685870L, 0.9716282915422337);
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        fixedFloat(1978937059892246269L, 0.9029682840319428);
    }

    public static double fixedDouble(long l) {
        return 0.9770476095958939;
    }

    public static float fixedFloat(long l, double d) {
        return 0.40301055F;
    }

    public static double fixedDoubleFor(String s) {
        return 0.615007733027755;
    }

    public static double fixedRatio(long l, float f, boolean z, double d) {
        return 0.20094681455232766;
    }
}
