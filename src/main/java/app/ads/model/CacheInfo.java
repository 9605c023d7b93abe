/*
 * Flat holder for a reward popup, filled from a JSONObject by jsonToObject and Serializable
 * together with its nested button types. Absent strings become null, the two reward fields become
 * empty text, and absent ints become 0.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A reward popup's content as the page or the ad layer sends it (the JSON that AdInfo writes):
 * title, reward, texts and its buttons. fromUrl is the page (or dialog token) that answers the
 * popup's button actions.
 */
public class CacheInfo implements Serializable {
    public String title;
    public String desc;
    public String coinDesc;
    public String iconUrl;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public int adType;
    public int hasReward;
    public String rewardCount;
    public String rewardUnit;
    public int noIntercept;
    public int noCache;
    public String text1;
    public String text2;
    public String text3;
    public String fromUrl;
    /**
     * The five button fields are null unless jsonToObject found the matching object.
     */
    public TopButtonInfo topButtonInfo;
    public BottomButtonInfo bottomButtonInfo;
    public ExtraButton extraButton;
    public CloseButton closeButton;
    public CloseButton topCloseButton;

    /**
     * Scalars are overwritten on every call. A missing top, bottom or extra button object, though,
     * leaves the old button in place, while the two close buttons are always reassigned.
     */
    public void jsonToObject(JSONObject json) {
        title = json.optString("title", null);
        desc = json.optString("desc", null);
        coinDesc = json.optString("coinDesc", null);
        iconUrl = json.optString("iconUrl", null);
        adCode = json.optString("adCode", null);
        channel = json.optString("channel", null);
        taskId = json.optString("taskId", null);
        actionId = json.optString("actionId", null);
        // optInt gives 0 for a missing or non-numeric value, so 0 means off for the flag-like ints
        // such as hasReward, noIntercept and noCache.
        adType = json.optInt("adType");
        hasReward = json.optInt("hasReward");
        // Unlike the other strings these fall back to empty text, so rewardCount + rewardUnit
        // gives "" when both are absent instead of "nullnull".
        rewardCount = json.optString("rewardCount", "");
        rewardUnit = json.optString("rewardUnit", "");
        noIntercept = json.optInt("noIntercept");
        noCache = json.optInt("noCache");
        text1 = json.optString("text1", null);
        text2 = json.optString("text2", null);
        text3 = json.optString("text3", null);
        JSONObject top = json.optJSONObject("topButtonInfo");
        // A fresh TopButtonInfo replaces any earlier one only when the JSON holds the object;
        // multipleCount, able and isVideo become 0 when absent.
        if (top != null) {
            topButtonInfo = new TopButtonInfo();
            topButtonInfo.text = top.optString("text", null);
            topButtonInfo.data = top.optString("data", null);
            topButtonInfo.multipleCount = top.optInt("multipleCount");
            topButtonInfo.able = top.optInt("able");
            topButtonInfo.isVideo = top.optInt("isVideo");
        }
        JSONObject bottom = json.optJSONObject("bottomButtonInfo");
        if (bottom != null) {
            bottomButtonInfo = new BottomButtonInfo();
            bottomButtonInfo.text = bottom.optString("text", null);
            bottomButtonInfo.text1 = bottom.optString("text1", null);
            bottomButtonInfo.text2 = bottom.optString("text2", null);
            bottomButtonInfo.data = bottom.optString("data", null);
            // hasTimer and time are 0 when absent, the same as a button without a timer.
            bottomButtonInfo.hasTimer = bottom.optInt("hasTimer");
            bottomButtonInfo.time = bottom.optInt("time");
        }
        JSONObject extra = json.optJSONObject("extraButton");
        if (extra != null) {
            extraButton = new ExtraButton();
            extraButton.text = extra.optString("text", null);
            extraButton.data = extra.optString("data", null);
        }
        // from returns null for a missing object, so unlike the other buttons these two fields are
        // cleared when the JSON lacks them.
        closeButton = CloseButton.from(json.optJSONObject("closeButton"));
        topCloseButton = CloseButton.from(json.optJSONObject("topCloseButton"));
    }

    /**
     * able and isVideo are ints read with optInt, so a missing key reads as 0.
     */
    public static class TopButtonInfo implements Serializable {
        public String text;
        public String data;
        public int multipleCount;
        public int able;
        public int isVideo;
    }

    public static class BottomButtonInfo implements Serializable {
        public String text;
        public String text1;
        public String text2;
        public String data;
        public int hasTimer;
        public int time;
    }

    public static class ExtraButton implements Serializable {
        public String text;
        public String data;
    }

    /**
     * Serves both closeButton and topCloseButton, and is the only button type with its own parsing
     * factory.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;
        public String text;
        public String text2;

        /**
         * Package-private; jsonToObject is its only caller, and a null object gives a null button.
         */
        static CloseButton from(JSONObject json) {
            if (json == null) {
                return null;
            }
            CloseButton button = new CloseButton();
            button.visible = json.optInt("visible");
            button.time = json.optInt("time");
            button.data = json.optString("data", null);
            button.text = json.optString("text", null);
            button.text2 = json.optString("text2", null);
            return button;
        }
    }
}
