/*
 * Collects a reward dialog's texts, ids and flags through chained setters, then serializes them in
 * toString to the JSON the popup reads. The JSON keys differ from the field names: content goes
 * under desc, subtitle under coinDesc, description under text1, target under text2, adType under
 * adCode, action under actionId and extra under taskId. getType classifies the dialog from the
 * reward id and coin count alone.
 */
package ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content of a reward dialog: title, text, the reward and its buttons. toString gives the
 * popup's JSON (the keys CacheInfo reads); type 1 is a reward dialog, type 2 a plain one.
 */
public class RewardDialogBuilder {
    private String title;
    private String content;
    private String subtitle;
    private String description;
    private String action;
    private String extra;
    private String target;
    private String adType;
    private int rewardId;
    private int level;
    private int coins;
    private int buttonCount;
    private boolean cancelable;
    private boolean autoClose;
    private boolean showClose;

    public RewardDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public RewardDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public RewardDialogBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public RewardDialogBuilder setAction(String action) {
        this.action = action;
        return this;
    }

    public RewardDialogBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public RewardDialogBuilder setTarget(String target) {
        this.target = target;
        return this;
    }

    public RewardDialogBuilder setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogBuilder setRewardId(int rewardId) {
        this.rewardId = rewardId;
        return this;
    }

    public RewardDialogBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public RewardDialogBuilder setCoins(int coins) {
        this.coins = coins;
        return this;
    }

    public RewardDialogBuilder setButtonCount(int buttonCount) {
        this.buttonCount = buttonCount;
        return this;
    }

    public RewardDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public RewardDialogBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public RewardDialogBuilder setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    /**
     * Any positive reward id or coin count makes it type 1: rewardId 0 with coins 5 gives 1, while
     * both zero or negative gives 2.
     */
    public int getType() {
        return rewardId > 0 || coins > 0 ? 1 : 2;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so any string never set is absent
            // from the JSON rather than present as null.
            json.put("title", title);
            json.put("desc", content);
            json.put("coinDesc", subtitle);
            json.put("text1", description);
            json.put("text2", target);
            json.put("adCode", adType);
            json.put("actionId", action);
            json.put("taskId", extra);
            json.put("rewardId", rewardId);
            json.put("level", level);
            json.put("buttonCount", buttonCount);
            json.put("cancelable", cancelable);
            // hasReward comes from coins alone, so rewardId 7 with coins 0 still writes 0 here
            // even though getType would return 1.
            json.put("hasReward", coins > 0 ? 1 : 0);
            if (coins > 0) {
                // The count is written as a string, and the key is left out entirely when coins is
                // zero or negative.
                json.put("rewardCount", String.valueOf(coins));
            }
            JSONObject close = new JSONObject();
            // Either showClose or cancelable makes the close button visible.
            close.put("visible", showClose || cancelable ? 1 : 0);
            // autoClose gives a close time of 3, otherwise 0.
            close.put("time", autoClose ? 3 : 0);
            json.put("closeButton", close);
        } catch (JSONException ignored) {
        }
        // A JSONException would stop the filling midway, and whatever keys were written before it
        // are still returned.
        return json.toString();
    }
}
