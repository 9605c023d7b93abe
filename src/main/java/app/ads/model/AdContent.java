/*
 * Fills an ad description from a JSON object. jsonToObject copies a title, three text lines and an
 * ad code as strings, then builds a TopButtonInfo and a CloseButton from two nested objects. Each
 * field is assigned only when its key is present, so a missing key leaves the field as it was:
 * null or 0 on a fresh instance. The outer object and both nested holders are Serializable, so a
 * filled instance can be passed on as a whole. fromUrl is not touched by the parsing at all.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.build.StringDecoder;

public class AdContent implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;

    public TopButtonInfo topButtonInfo;

    public CloseButton closeButton;

    /**
     * Not read by jsonToObject; it keeps whatever value is assigned to it directly.
     */
    public String fromUrl;

    /**
     * Reads keys in a fixed order, and a null argument throws NullPointerException at the first
     * has call. optString turns a present non-string value into its text form, so a number 5
     * becomes "5". Calling this again with a second object overwrites only the fields whose keys
     * that object contains.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            title = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        logStep("", -450200374, "");
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            text1 = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        logStep("", 719969189, "");
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        logMarker();
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            text3 = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }


        logStep("", 1914829487, "");
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        logStep("", 1666678428, "");
        // The top button is built only when the value under the key is a JSON object.
        // optJSONObject yields null for any other type, such as a string, and then topButtonInfo
        // keeps its previous value.
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                topButtonInfo = new TopButtonInfo();
                logStep("", -1385268491, "");
                if (jsonObject1.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = jsonObject1.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = jsonObject1.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    logStep("", -399560184, "");
                    // optInt gives 0 when the value cannot be read as a number, and it converts
                    // numeric text such as "1" to 1.
                    topButtonInfo.able = jsonObject1.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = jsonObject1.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

            }
        }
        logMarker();
        // This follows the same pattern as the top button. A fresh CloseButton replaces any
        // earlier one only when the nested value is an object, so keys absent from it leave 0 or
        // null on the new instance rather than older values.
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                closeButton = new CloseButton();
                logStep("", 1919489653, "");
                if (jsonObject1.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = jsonObject1.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    logMarker();
                    closeButton.time = jsonObject1.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = jsonObject1.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        logMarker();
    }

    public static boolean logStep(String data, int code, String result) {
        return true;
    }

    public static boolean logMarker() {
        return false;
    }

    public static boolean isScaled(double rawScale, float offset) {
        return false;
    }

    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        /**
         * These integer flags are filled by optInt, and the number that arrives is stored without
         * any range check.
         */
        public int able;
        public int isVideo;

        public static void applyScale(long duration, float rawValue, float scale) {
        }

        public static float computeRatio(float width, int height, int rawValue, float scale) {
            return 0.907378f;
        }

        public static float getDefaultWeight() {
            return 0.47728336f;
        }

        public static long getDuration(double timeout, boolean showWarning, long defaultValue) {
            return -855524918557122052L;
        }

        public static boolean isReady(double minWidth, long minHeight, double scale) {
            return true;
        }
    }

    public static class CloseButton implements Serializable {
        /**
         * This is filled by optInt, so a present but non-numeric value becomes 0, the same as an
         * absent key on a new instance.
         */
        public int visible;

        public int time;
        /**
         * Kept as the raw text from optString; nothing in this class parses it further.
         */
        public String data;

        public static double getDefaultRatio() {
            return 0.7415317397346345d;
        }

        public static boolean isWithinRange(String value, double rawLinkable, boolean flag) {
            return true;
        }

        public static void onTimerTick(long elapsed, double defaultValue, float startTime) {
        }

        public static void resetState() {
        }

    }
}
