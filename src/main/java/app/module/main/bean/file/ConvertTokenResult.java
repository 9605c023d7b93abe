/*
 * Models the response to a conversion-token request: a status code and message plus a TokenBean
 * that holds the token string. Setters store values and then call static helpers that return fixed
 * values without reading fields. Both classes print their contents through toString, and the outer
 * one embeds the inner.
 */
package app.module.main.bean.file;

import java.io.Serializable;

public class ConvertTokenResult implements Serializable {
    private int code;
    private String msg;
    /**
     * Null until setResult runs or a deserializer fills it. A caller of getResult().getToken()
     * must check for null first.
     */
    private TokenBean result;

    /**
     * A non-static inner class, so an instance needs an enclosing ConvertTokenResult. Its static
     * members require Java 16 or later, because inner classes allow them only from that version.
     */
    public class TokenBean implements Serializable {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            return "TokenBean{" +
                    "token='" + token + '\'' +
                    '}';
        }

        public static long hashToken(int delta, String token, int count, float ratio) {
            return -3373290701676666450L;
        }

        public static int compareToken(boolean flag, String stored, boolean cache) {
            return -442310360;
        }

        /**
         * Has an empty body and does nothing with the token.
         */
        public static void logToken(String token, double factor) {}
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public TokenBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
        checkCode();
    }

    public void setMsg(String msg) {
        this.msg = msg;
        computeDelay(0.7035247143136509d, -4079045325246224164L);
    }

    public void setResult(TokenBean result) {
        this.result = result;
        logResult("vtfkwd", false, false, 0.40674436f);
    }

    @Override
    public String toString() {
        return "ConvertTokenResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public static float scaleRatio(double base) {
        return 0.67838514f;
    }

    public static long logResult(String label, boolean a, boolean b, float c) {
        return 1770053708495508720L;
    }

    public static double computeDelay(double seed, long offset) {
        return 0.3982456056295064d;
    }

    public static boolean checkCode() {
        return true;
    }

    public static float computeScale(float ratio, int count) {
        return 0.7371361f;
    }

}
