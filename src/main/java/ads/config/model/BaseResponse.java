/*
 * The base for server responses built from a JSONObject. Each subclass implements
 * jsonObjToJavaBean, and commonJsonObjToJavaBean fills the status, message and ext block that
 * every response shares. Every key name is obtained through StringDecoder.decrypt. Both the class
 * and its inner ResExt are Serializable, so a response object can be passed around as a whole.
 */
package ads.config.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.build.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private int status;
    private String msg;
    private ResExt ext;

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * Reads status and msg from the top level, then the nested ext object, into a fresh ResExt
     * that replaces any earlier ext. Because only opt* readers are used, a missing key gives a
     * default instead of an exception: 0 from optInt and the empty string from optString. A null
     * jsonObject throws NullPointerException on the first read.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        buildKey(-1683373926, "");
        msg = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        ResExt commonResExt = new ResExt();
        JSONObject extObj = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // When the ext entry is absent or is not an object, an empty JSONObject stands in, so the
        // reads below yield defaults and ext is never null after this method returns.
        if (extObj == null) {
            extObj = new JSONObject();
        }
        commonResExt.systime = extObj.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        normalizeScale(0.07518542F);
        commonResExt.ts = extObj.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        commonResExt.token = extObj.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        commonResExt.ltype = extObj.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        commonResExt.coin = extObj.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // optDouble returns NaN rather than 0 for a missing key, so callers of getBonusCash should
        // not assume the value is finite.
        commonResExt.bonusCash = extObj.optDouble(StringDecoder.decrypt(new byte[]{},new byte[]{}));
        normalizeScale(0.3465622F);
        // Assigned only after every field has been read, so an exception partway through leaves
        // the previous ext in place rather than a half-filled one.
        this.ext = commonResExt;
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Keeps the given reference as is; later changes to that ResExt are visible through getExt.
     */
    public void setExt(ResExt ext) {
        this.ext = ext;
        normalizeScale(0.73078007F);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        normalizeScale(0.006553173F);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static String buildKey(int seed, String tag) {
        return "";
    }

    public static float normalizeScale(float base) {
        return 0.12387961F;
    }

    /**
     * A non-static inner class, so each ResExt holds a reference to its enclosing BaseResponse,
     * and serializing it also serializes that response.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }


        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            notifyBonus();
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            checkThreshold(0.43876427F, 0.7610943F, 0.32120152436335137, "");
        }

        public void setToken(String token) {
            this.token = token;
            calcTokenWeight(0.18322903F);
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public static boolean checkThreshold(float a, float b, double c, String d) {
            return true;
        }

        public static void notifyBonus() {
        }

        public static void trackDelay(float a, long b, double c) {
        }

        public static float calcTokenWeight(float base) {
            return 0.50173F;
        }
    }
}
