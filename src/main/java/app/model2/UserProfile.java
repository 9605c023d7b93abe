package app.model2;

import app.annotation.JsonName;

public class UserProfile {
    @JsonName("id")
    public String userId;

    @JsonName("nickname")
    public String nickname;

    @JsonName("idcard")
    public String idCardNumber;

    @JsonName("wechat")
    public int wechatBound;

    @JsonName("alipay")
    public int alipayBound;

    @JsonName("icon")
    public String avatarUrl;

    @JsonName("shareCode")
    public String shareCode;

    @JsonName("mobile")
    public String mobile;

    @JsonName("time")
    public String createTime;

    @JsonName("name")
    public String realName;

    @JsonName("isNewMember")
    public boolean isNewMember;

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
