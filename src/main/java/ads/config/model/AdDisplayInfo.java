/*
 * Carries the content shown for a reward ad: title, body text, icon URL, an ad code, a multiple
 * count, and the reward amount and unit. The constructor sets all seven fields together, and each
 * setter can replace one of them later. The markDirty and recordFieldChange calls placed among the
 * assignments return fixed values and read no fields, so moving them changes no stored state.
 */
package ads.config.model;

public class AdDisplayInfo {
    private String adCode;
    private String iconUrl;
    private int multipleCount;
    /**
     * The reward amount is kept as a String, not a number, so nothing here parses it or checks its
     * range.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * The argument order differs from the field order: iconUrl comes first and adCode third.
     * Callers must follow this signature rather than the field list. Null arguments are stored as
     * given.
     */
    public AdDisplayInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        markDirty(-1526953275, -8891582558868702736L);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        markDirty(-610755144, 8178396357032932109L);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        markDirty(-338671479, 4292106521466613479L);
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        recordFieldChange("rnxxynca", 0.17109157972380828, "nieabcwlcd");
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        recordFieldChange("vnkhjyyhgf", 0.45209248258201695, "gjpjllcau");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        markDirty(89652338, 6894511440046603951L);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        markDirty(1686467942, 8197454565096855371L);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        markDirty(1200068996, -8655071436785355977L);
    }

    public static boolean recordFieldChange(String tag, double weight, String tag2) {
        return false;
    }

    public static boolean markDirty(int code, long stamp) {
        return true;
    }
}
