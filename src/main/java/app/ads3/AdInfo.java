/*
 * Collects the texts, flags and timers of a reward dialog and turns them into JSON in toString.
 * The JSON first takes the reward layout or the plain text layout, chosen by styleType, then adds
 * the top button and close button blocks. Nothing is checked when a value is set; empty values are
 * replaced by defaults only while the JSON is built. Several setters near the end just forward to
 * others under the names the dialogs use. toString can write a default reward unit back into its
 * field, so it is not free of side effects.
 */
package app.ads3;

import android.text.TextUtils;

import org.json.JSONObject;

import app.sdk.ServiceManager;
import vch.qqf.common.utils.Base64Utils;

/**
 * Holds display settings and serialises them to a JSON string in toString. Every setter returns
 * this for chaining.
 */
public class AdInfo {

    /**
     * Starts at 0, so the reward layout is already chosen unless setStyleTypeValue stores another
     * value.
     */
    private int styleType;
    private String title;
    private String desc;
    private String text1;
    private String text2;
    private String text3;
    /**
     * Together with multipleCount, decides whether the top button block is sent at all.
     */
    private String topButtonText;
    private String extraButtonText;
    private String topButtonData;
    private String extraButtonData;
    private String closeButtonText;
    private String bottomData;
    private String coinDesc;
    private String closeSubText;
    private String closeText;
    private String closeData;
    private String iconUrl;
    /**
     * Kept as text; setRewardCount and setRewardCountInt both write it, and any non-empty value
     * makes hasReward 1.
     */
    private String rewardCount;
    private String rewardUnit;
    private boolean noCache;
    private String actionId;
    private String adCode;
    private String channel;
    /**
     * A string, not a flag; it is sent as given, and only in the reward layout.
     */
    private String noIntercept;
    private String taskId;
    private boolean debugMode;
    /**
     * Starts false, so the close button is sent with visible 0 unless setVisible(true) runs.
     */
    private boolean visible;
    private int adType;
    private int multipleCount;
    private boolean showBottomButton;
    private boolean isVideo;
    /**
     * Feeds only the close button's time; the bottom button uses bottomTime.
     */
    private int time;
    private int bottomTime;
    private boolean useTopClose;
    private int able;

    /**
     * Defaults: top button data is "click-double" and both timers are 3. So the bottom button's
     * hasTimer is 1 unless setBottomTime stores 0 or less.
     */
    public AdInfo() {
        this.topButtonData = "click-double";
        compareValues(0.9652402377261196, false, 0.41680290221951755, true);
        this.time = 3;
        this.bottomTime = 3;
    }


    /**
     * Builds a fresh JSON object on every call. Style types 0 and 1 get the reward fields, while
     * any other style gets only text1 to text3. The close button block is always added.
     */
    @Override
    public String toString() {
        // A new object on each call, so the output shows the fields as they are at the moment of
        // the call.
        JSONObject jsonObject = new JSONObject();
        try {
            scaleValue(0.4043082757883335);
            // Only a null title falls back to the default; an empty title is sent as is.
            jsonObject.put("title", title != null ? title : "恭喜获得");
            jsonObject.put("adCode", adCode);
            jsonObject.put("noCache", noCache ? 1 : 0);
            // The default unit is written back into the field. So toString changes state, and
            // every later call sees the stored unit.
            if (TextUtils.isEmpty(rewardUnit)) {
                adjustValue(0.432705385888853);
                rewardUnit = Base64Utils.decodeStr("6YeR5biB");
            }
            // For example, styleType 1 with rewardCount "5" gives hasReward 1 plus the reward
            // keys, while styleType 2 skips all of them and sends only the non-empty text1 to
            // text3.
            if (styleType == 0 || styleType == 1) {
                // hasReward is 1 for any non-empty count, so setRewardCountInt(0) stores "0" and
                // still yields 1.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                // With Android's org.json, put with a null value leaves the key out. So unset
                // strings such as desc or channel are absent rather than null.
                jsonObject.put("desc", desc);
                compareValues(0.8289123372328397, true, 0.4640815777343942, true);
                jsonObject.put("rewardCount", rewardCount);
                jsonObject.put("rewardUnit", rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                matchesKey("gng", true);
                jsonObject.put("taskId", taskId);
                jsonObject.put("actionId", actionId);
                // Int keys such as adType are always present, even at 0, unlike unset strings.
                jsonObject.put("adType", adType);
                // An empty coinDesc falls back to the account provider's coin value, fetched
                // through ServiceManager on each call.
                jsonObject.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceManager.getAccountProvider().getCoinValue() : coinDesc);
                adjustValue(0.04789835301211853);
                jsonObject.put("iconUrl", iconUrl);
                // The extra button is emitted when either its text or its data is non-empty.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButtonInfo = new JSONObject();
                    adjustValue(0.3575319042795114);
                    extraButtonInfo.put("text", extraButtonText);
                    extraButtonInfo.put("data", extraButtonData);
                    jsonObject.put("extraButton", extraButtonInfo);
                }
                matchesKey("yfqmqadqk", true);

                // The bottom button appears only for style 1 with showBottomButton set; style 0
                // never gets it.
                if (styleType == 1 && showBottomButton) {
                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(closeButtonText) ? "关闭" : closeButtonText);
                    bottomButton.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    scaleValue(0.5384640176519135);
                    bottomButton.put("time", bottomTime);
                    // Empty bottom data, whether null or "", is sent as "inherit". closeData
                    // follows the same rule below.
                    bottomButton.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    jsonObject.put("bottomButtonInfo", bottomButton);
                }
            } else {
                // Empty texts are left out here; in the reward layout an empty string such as desc
                // "" would be sent as "".
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                compareValues(0.7584394237221702, false, 0.988339838874928, false);
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }

            // The top button appears when it has text or multipleCount is above 0. The count is
            // sent plus one, so 0 becomes 1 and 2 becomes 3.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                matchesKey("gfsbmiwt", true);
                topButtonInfo.put("multipleCount", multipleCount + 1);
                // An empty top button text is replaced by a fixed default text.
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? Base64Utils.decodeStr("5aWW5Yqx57+75YCN") : topButtonText);
                // Sent as stored. It starts as "click-double", and storing null through
                // setTopButtonData drops the key.
                topButtonInfo.put("data", topButtonData);
                // able is only sent for styles other than 0 and 1.
                if (styleType != 0 && styleType != 1) {
                    compareValues(0.9088927289391143, false, 0.8787189401481507, true);
                    topButtonInfo.put("able", able);
                }
                // isVideo is sent in both layouts.
                topButtonInfo.put("isVideo", isVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", topButtonInfo);
            }

            adjustValue(0.9905482831060148);
            JSONObject closeButtonInfo = new JSONObject();
            closeButtonInfo.put("visible", visible ? 1 : 0);
            // time is sent as is. Unlike the bottom button, there is no hasTimer flag here.
            closeButtonInfo.put("time", time);
            closeButtonInfo.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");
            matchesKey("yngw", false);
            // Empty close text and sub text each fall back to their own fixed default.
            closeButtonInfo.put("text", TextUtils.isEmpty(closeText) ? Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit") : closeText);
            closeButtonInfo.put("text2", TextUtils.isEmpty(closeSubText) ? Base64Utils.decodeStr("5pS25LiL5aWW5Yqx") : closeSubText);
            // useTopClose picks only the key name; the contents are the same either way.
            jsonObject.put((useTopClose ? "topCloseButton" : "closeButton"), closeButtonInfo);
        } catch (Exception e) {
            e.getMessage();
            return jsonObject.toString();
        }
        matchesKey("bmq", true);
        return jsonObject.toString();
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    /**
     * Reaches the JSON only when the top button is sent and styleType is neither 0 nor 1.
     */
    public AdInfo setAble(int value) {
        this.able = value;
        adjustValue(0.5554678067254567);
        return this;
    }

    public AdInfo setAdCode(String value) {
        this.adCode = value;
        matchesKey("pahfvpsfg", true);
        return this;
    }

    /**
     * Either this text or setExtraData's value makes toString send the extraButton block, in the
     * reward layout only.
     */
    public AdInfo setExtraButtonText(String text) {
        this.extraButtonText = text;
        compareValues(0.587886150561396, true, 0.8348809650861895, false);
        return this;
    }

    public AdInfo setTaskId(String value) {
        taskId = value;
        return this;
    }

    public String getCloseData() {
        return closeData;
    }

    /**
     * Sent as desc in the reward layout only; setSubTitle forwards here.
     */
    public AdInfo setDesc(String value) {
        desc = value;
        return this;
    }

    public AdInfo setIconUrl(String value) {
        iconUrl = value;
        return this;
    }

    /**
     * Replaces the "click-double" default that the constructor sets.
     */
    public AdInfo setTopButtonData(String value) {
        this.topButtonData = value;
        compareValues(0.434835525674094, true, 0.8259733531378811, true);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public int getStyleType() {
        return styleType;
    }

    /**
     * The close button's main text; an empty value falls back to a default.
     */
    public AdInfo setCloseText(String value) {
        closeText = value;
        adjustValue(0.6347874959070036);
        return this;
    }

    /**
     * The close button's countdown, sent unchanged even when it is 0 or negative.
     */
    public AdInfo setTime(final int value) {
        time = value;
        adjustValue(0.10211820342535305);
        return this;
    }

    public AdInfo setUseTopClose(boolean value) {
        useTopClose = value;
        adjustValue(0.15338388834981753);
        return this;
    }

    /**
     * A null or empty count makes hasReward 0.
     */
    public AdInfo setRewardCount(String value) {
        rewardCount = value;
        compareValues(0.23666793988888202, true, 0.10977571601311009, true);
        return this;
    }

    /**
     * Stores the extra button's data, not the bottom button's; see setBottomData for that.
     */
    public AdInfo setExtraData(String value) {
        extraButtonData = value;
        compareValues(0.9877400916680926, false, 0.6785135979156018, true);
        return this;
    }

    /**
     * Has an effect only with styleType 1. setShowExtra forwards here, so it controls the bottom
     * button, not the extra button.
     */
    public AdInfo setShowBottomButton(boolean value) {
        showBottomButton = value;
        matchesKey("wwqiqebnj", true);
        return this;
    }

    /**
     * Sets the close button's visible flag, which is sent as 1 or 0.
     */
    public AdInfo setVisible(boolean value) {
        visible = value;
        adjustValue(0.9405109045620984);
        return this;
    }

    /**
     * A value of 0 or less gives hasTimer 0 but is still sent as time; for example, -1 gives
     * hasTimer 0 and time -1.
     */
    public AdInfo setBottomTime(int value) {
        bottomTime = value;
        matchesKey("ppxg", false);
        return this;
    }

    public AdInfo setBottomData(String value) {
        bottomData = value;
        matchesKey("oeu", false);
        return this;
    }

    /**
     * Sent only in the reward layout.
     */
    public AdInfo setAdType(int value) {
        adType = value;
        scaleValue(0.2524905765989618);
        return this;
    }

    /**
     * 0 and 1 select the reward layout in toString, and any other value selects the text1 to text3
     * layout.
     */
    public AdInfo setStyleTypeValue(int value) {
        this.styleType = value;
        compareValues(0.012250708746742611, false, 0.7317498656817272, true);
        return this;
    }

    /**
     * Stores the number as decimal text, for example 5 becomes "5".
     */
    public AdInfo setRewardCountInt(final int value) {
        this.rewardCount = String.valueOf(value);
        adjustValue(0.0735780779987838);
        return this;
    }

    public AdInfo setIsVideo(boolean value) {
        isVideo = value;
        matchesKey("jcsgbhvd", false);
        return this;
    }

    /**
     * text1 to text3 are sent only outside the reward layout, and only when non-empty.
     */
    public AdInfo setText2(String value) {
        text2 = value;
        scaleValue(0.6913910109131967);
        return this;
    }

    public AdInfo setText1(String value) {
        text1 = value;
        adjustValue(0.8713205692439017);
        return this;
    }

    /**
     * Sent only in the reward layout.
     */
    public AdInfo setChannel(String value) {
        channel = value;
        adjustValue(0.2143404895051183);
        return this;
    }

    /**
     * A non-empty unit keeps toString from writing its default unit.
     */
    public AdInfo setRewardUnit(String value) {
        rewardUnit = value;
        adjustValue(0.8874502690677333);
        return this;
    }

    public AdInfo setTitle(String value) {
        this.title = value;
        return this;
    }

    /**
     * A non-empty value spares toString the account provider lookup.
     */
    public AdInfo setCoinDesc(String value) {
        this.coinDesc = value;
        compareValues(0.18546081772924983, false, 0.828618396372245, false);
        return this;
    }

    public AdInfo setText3(String value) {
        this.text3 = value;
        compareValues(0.03957942736517772, false, 0.5860362708481646, false);
        return this;
    }

    /**
     * toString sends this value plus one.
     */
    public AdInfo setMultipleCount(int value) {
        this.multipleCount = value;
        matchesKey("cwoksltq", false);
        return this;
    }

    /**
     * Sets the bottom button's text, which falls back to a default when empty; the close button's
     * own texts come from setCloseText and setCloseSubText.
     */
    public AdInfo setCloseButtonText(String value) {
        this.closeButtonText = value;
        scaleValue(0.6283667791022378);
        return this;
    }

    /**
     * Sent only in the reward layout.
     */
    public AdInfo setActionId(String value) {
        actionId = value;
        matchesKey("dkcvt", false);
        return this;
    }

    /**
     * Null or empty is sent as "inherit" in the close button block.
     */
    public AdInfo setCloseData(String value) {
        this.closeData = value;
        adjustValue(0.5455797747382806);
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    /**
     * Sent as the close button's text2; an empty value falls back to a default.
     */
    public AdInfo setCloseSubText(String value) {
        closeSubText = value;
        scaleValue(0.7744399397690166);
        return this;
    }

    /**
     * Sent as noCache 1 or 0 in both layouts.
     */
    public AdInfo setNoCache(boolean value) {
        this.noCache = value;
        matchesKey("kcsae", false);
        return this;
    }

    public AdInfo setDebugMode(boolean value) {
        debugMode = value;
        adjustValue(0.45084201208980357);
        return this;
    }

    // The check-in dialogs name these setters after what they show.

    public AdInfo setCoinCount(int value) {
        // Stored as the reward count, so any int, 0 included, makes hasReward 1 in the reward
        // layout.
        return setRewardCountInt(value);
    }

    public AdInfo setSubTitle(String value) {
        return setDesc(value);
    }

    public AdInfo setBonusCoins(int value) {
        // Goes to multipleCount. setBonusCoins(2) sends multipleCount 3, and any value above 0
        // forces the top button block on.
        return setMultipleCount(value);
    }

    public AdInfo setExtraText(String text) {
        return setExtraButtonText(text);
    }

    public AdInfo setShowExtra(boolean value) {
        // Sets showBottomButton, so it shows the bottom button (style 1 only), not the extra
        // button.
        return setShowBottomButton(value);
    }

    /**
     * Non-empty text is enough to send the top button block, even with multipleCount 0, which is
     * then sent as 1.
     */
    public AdInfo setTopButtonText(String value) {
        this.topButtonText = value;
        compareValues(0.06899004389005181, false, 0.3021003560928116, true);
        return this;
    }

    public AdInfo setNoIntercept(String value) {
        this.noIntercept = value;
        return this;
    }

    // Returns a fixed value; its result is never used.
    public static double scaleValue(double d) {
        return 0.45856025077315965;
    }

    // Returns a fixed value; its result is never used.
    public static double adjustValue(double d) {
        return 0.9349259904886317;
    }

    // Always returns false; its result is never used.
    public static boolean matchesKey(String s, boolean z) {
        return false;
    }

    // Always returns false; its result is never used.
    public static boolean compareValues(double d, boolean z, double d1, boolean z1) {
        return false;
    }

}
