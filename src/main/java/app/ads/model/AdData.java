/*
 * Builds an ad description from a JSON object by copying up to four optional nested objects into
 * their own Serializable holders: account details, ad settings, text parts and an icon.
 * jsonToObject does all the filling, one section at a time. It creates a section's holder only
 * when that section's key is present and maps to a JSON object. A section missing from the input
 * leaves its field as it was, which is null on a fresh instance, so readers must null-check each
 * one.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.build.StringDecoder;

public class AdData implements Serializable {
    public AccountInfo accountInfo;  // 账号信息
    public AdConfig adConfig;        // 广告配置
    public TextInfo textInfo;        // 文本内容信息
    public Icon icon;            // 图标信息

    /**
     * jsonObject must not be null, since has is called on it directly. Each section checks its key
     * with has, fetches it with optJSONObject, then copies only the inner keys that are present.
     * Calling this again on the same instance replaces the sections found in the new input and
     * keeps the older ones for sections that are missing.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            parseScale();
            JSONObject acount = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            // optJSONObject returns null when the value is not a JSON object, so this check, not
            // the has check above, decides whether accountInfo is replaced.
            if (null != acount) {
                accountInfo = new AccountInfo();
                if (acount.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    parseScale();
                    // optInt yields 0 when the value cannot be read as a number, so a malformed
                    // entry reads the same as 0.
                    accountInfo.visible = acount.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                if (acount.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = acount.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        parseStep(3565969895582307962L);
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject adConfigObjectconfig = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (null != adConfigObjectconfig) {
                // A new AdConfig replaces any earlier one, so keys missing from this input become
                // 0 or null instead of keeping their old values.
                adConfig = new AdConfig();
                parseSeed();
                if (adConfigObjectconfig.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adConfigObjectconfig.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                if (adConfigObjectconfig.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    parseFlag(false);
                    adConfig.adCode = adConfigObjectconfig.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                if (adConfigObjectconfig.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adConfigObjectconfig.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        parseStep(-1768494998896088250L);
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject texttext = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (null != texttext) {
                // TextInfo's constructor sets preDesc and unit to empty strings, so they are
                // non-null even when their keys are missing, while number defaults to 0.
                textInfo = new TextInfo();
                parseWeight(-1684628681, 0.9456983F, false, 7926736848246924938L);
                if (texttext.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = texttext.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                if (texttext.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    parseWeight(273281191, 0.57658863F, true, 7132828440300513771L);
                    textInfo.number = texttext.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                if (texttext.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = texttext.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        parseStep(9071290947253808452L);
        if (jsonObject.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject iconJson = jsonObject.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Unlike the other sections, the icon holder also needs the inner object to pass a
            // second has check, so an icon object without that key leaves icon as it was.
            if (iconJson != null && iconJson.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                parseStep(999365201131066991L);
                icon.iconUrl = iconJson.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        parseSeed();
    }

    /**
     * These static helpers return fixed values, and jsonToObject ignores what they return, so they
     * do not change the parsed result.
     */
    public static int parseSeed() {
        return 780564621;
    }

    public static int parseStep(long parseKey) {
        return 1369641779;
    }

    public static long parseFlag(boolean parseState) {
        return -142664044461424063L;
    }

    public static float parseScale() {
        return 0.38947904F;
    }

    public static int parseWeight(int parseIndex, float parseRatio, boolean parseState, long parseKey) {
        return -479286118;
    }

    /**
     * accountDesc stays null when its key is absent, unlike the strings in TextInfo, which start
     * empty.
     */
    public static class AccountInfo implements Serializable {
        public int visible;//是否显示
        public String accountDesc;//账号描述

        public static long accountHash(String str) {
            return -4467655807079619422L;
        }

        public static int accountFlags(boolean visibleState, long hashSeed, int extra) {
            return 1765299106;
        }
    }

    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static void applyAdFlags(int flagsInit, boolean adActive, boolean adReady) {
            return;
        }

        public static double adDelayFactor() {
            return 0.48818922002758336D;
        }
    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;

        public TextInfo() {
            formatTextSpec(0.9628489F, 0.1393647520751502D, "");
            preDesc = "";
            unit = "";
        }

        public static String formatTextSpec(float textValue, double textWeight, String textOffset) {
            return "";
        }

        public static String defaultTextSpec() {
            return "";
        }

        public static long textWeight(double textValue, float textScale, double textOffset) {
            return -4072001278543526772L;
        }

        public static long textOffset(double textScale, double textIndex) {
            return 8950220912125237831L;
        }

        public static long textScale(double textIndex, String textValue) {
            return 7283998041021667728L;
        }
    }

    /**
     * iconUrl is assigned right after an Icon is created in jsonToObject, so that holder never
     * reaches callers without it.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static int defaultIconSize() {
            return -1415557868;
        }

        public static long iconSeed(float iconScale, long iconBase) {
            return 4341214201303930319L;
        }

        public static String iconKey(long iconOffset) {
            return "";
        }

        public static long iconVisible(boolean visibilityToggle, float fallbackScale, boolean displayFlag) {
            return -9164233182450786910L;
        }

        public static double iconRatio(double iconUrlLength, String iconDomain, String iconPath, int iconIndex) {
            return 0.2681088036162803D;
        }
    }
}
