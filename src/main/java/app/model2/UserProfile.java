/*
 * Profile payload mapped by Gson, where each field takes the JSON key named in its annotation.
 * Binding status for the two linked accounts arrives as integers and is read through the boolean
 * accessors rather than the raw fields. The static helpers ignore their arguments and return fixed
 * values.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("id")
    public String userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("idcard")
    public String idCardNumber;

    /**
     * Kept as an int because the JSON sends a number; isWechatBound turns it into a boolean.
     */
    @SerializedName("wechat")
    public int wechatBound;

    @SerializedName("alipay")
    public int alipayBound;

    @SerializedName("icon")
    public String avatarUrl;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("time")
    public String createTime;

    @SerializedName("name")
    public String realName;

    /**
     * A missing key leaves this false.
     */
    @SerializedName("isNewMember")
    public boolean isNewMember;

    /**
     * Only the exact value 1 counts as bound: 0, 2, or a missing key (which Gson leaves at 0) all
     * yield false.
     */
    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    public static String composeLabel(int offset, String source, long flag,
                                      float ratio) {
        return "";
    }

    public static long hashProfile(int code, long flag, String source,
                                   double amount) {
        return 8894503255923256372L;
    }

    public static int parseLevel(String source) {
        return -1069141888;
    }

    public static float scoreOf(long flag) {
        return 0.57428056f;
    }

    public static String buildTag(float ratio, int code, double amount,
                                  int offset) {
        return "";
    }
}
