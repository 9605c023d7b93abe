/*
 * Collects the settings for one ad request in a mutable object: a constructor sets defaults,
 * chained setters each return the same instance, and getters read the fields back. Every
 * constructor sets orientation and defaultTime to -1 as an unset mark, which getOrientation and
 * setPlacement replace. getAdType and the getDialog accessors read the same fields as other
 * getters under other names, so setExtra and setParams also decide what getDialogType reports. The
 * static getSeed, getWeight and buildToken calls spread through setters and constructors touch no
 * field, so the order of setter calls alone decides the final state.
 */
package app.ads3;

import android.app.Activity;
import android.view.ViewGroup;

public class AdRequestBuilder {

    public boolean isShowClose() {
        return this.showClose;
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * A missing activity counts as finished, so a builder made with null gives true; otherwise it
     * is true once the activity is destroyed or finishing.
     */
    public boolean isActivityFinished() {
        Activity activity = this.activity;
        return activity == null || activity.isDestroyed() || this.activity.isFinishing();
    }

    public boolean isCacheable() {
        return this.cacheable;
    }

    public boolean isPreload() {
        return this.preload;
    }

    public boolean isInterstitial() {
        return this.interstitial;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isFullScreen() {
        return this.fullScreen;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public int getDefaultTime() {
        return this.defaultTime;
    }

    public boolean isRewarded() {
        return this.rewarded;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public int getSlotIndex() {
        return this.slotIndex;
    }

    public boolean isAutoClose() {
        return this.autoClose;
    }

    public boolean isDebug() {
        return this.debug;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    /**
     * retries defaults to 2 in every constructor.
     */
    public int getRetries() {
        return this.retries;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    public boolean isClosable() {
        return this.closable;
    }

    public String getExtraText() {
        return this.extraText;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public String getParamValue() {
        return this.paramValue;
    }

    public int getOrientation() {
        // With the constructor default of -1, rewarded true gives 5 and false gives 4, the same
        // values as AdType.TYPE_EXPRESS and TYPE_FULLSCREEN; after setOrientation(2) the result is
        // 2 whatever rewarded is.
        int orientation = this.orientation;
        // -1 means unset: fall back depending on whether the ad is rewarded
        return orientation == -1 ? this.rewarded ? 5 : 4 : orientation;
    }

    public String getParamKey() {
        return this.paramKey;
    }

    public boolean hasSecondary() {
        return this.hasSecondary;
    }

    public String getTag() {
        return this.tag;
    }

    public int getSlotCount() {
        return this.slotCount;
    }

    public int getStyle() {
        return this.style;
    }

    public String getPrimaryText() {
        return this.primaryText;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * May be null; isActivityFinished then reports true.
     */
    private Activity activity;
    private boolean autoClose;
    private boolean cacheable;
    private boolean clickable;
    private boolean closable;
    /**
     * Set only by the ViewGroup constructor, and null after the other two.
     */
    private ViewGroup container;
    private String description;
    /**
     * Every constructor sets this to -1, and it stays there until setPlacement stores a positive
     * value.
     */
    private int defaultTime;
    private boolean debug;
    private String extraText;
    private boolean fullScreen;
    /**
     * Only setTexts sets this, and nothing here clears it.
     */
    private boolean hasSecondary;
    private String iconUrl;
    private boolean interstitial;
    private String label;
    private boolean loaded;
    private int orientation;
    private String paramKey;
    private String paramValue;
    private String placementId;
    private boolean preload;
    private String primaryText;
    /**
     * Holds the int argument of setExtra and is returned by getDialogText.
     */
    private int priority;
    private int retries;
    private int layoutId;
    private boolean rewarded;
    private String secondaryText;
    private boolean showClose;
    private int slotCount;
    private int slotIndex;
    /**
     * This is 0 until setExtra sets 1 or setParams sets 2, and the later of those calls wins.
     */
    private int style;
    private String tag;

    /**
     * setIcon, setIconAlt and clearIcon force this to false, so to keep caching on, call this
     * after them.
     */
    public AdRequestBuilder setCacheable(boolean to) {
        this.cacheable = to;
        buildToken("hjd", -202870466, 0.8781313612396925, 0.9904688f);
        return this;
    }

    public AdRequestBuilder setDebug(boolean to) {
        this.debug = to;
        getSeed();
        return this;
    }

    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        getSeed();
        return this;
    }

    public AdRequestBuilder setInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
        buildToken("xidfl", -2039480797, 0.3527841901184503, 0.32974643f);
        return this;
    }

    public AdRequestBuilder setPreload(boolean to) {
        this.preload = to;
        getWeight();
        return this;
    }

    /**
     * Stores the value as given, with no check on zero or negative counts.
     */
    public AdRequestBuilder setRetries(int to) {
        this.retries = to;
        buildToken("gbccg", -1713116089, 0.9137177637103573, 0.9547308f);
        return this;
    }

    public AdRequestBuilder setLayoutId(int to) {
        this.layoutId = to;
        getSeed();
        return this;
    }

    public AdRequestBuilder setTag(String str) {
        this.tag = str;
        getWeight();
        return this;
    }

    /**
     * A non-positive i is replaced by 1022 before it is stored as defaultTime: (id, 0) and (id,
     * -5) both give 1022, while (id, 30) gives 30. The id is stored unchecked.
     */
    public AdRequestBuilder setPlacement(String str, int i) {
        this.placementId = str;
        getWeight();
        if (i <= 0) {
            i = 1022;
        }
        this.defaultTime = i;
        return this;
    }

    public AdRequestBuilder setAutoClose(boolean to) {
        this.autoClose = to;
        getWeight();
        return this;
    }

    public AdRequestBuilder setClickable(boolean to) {
        this.clickable = to;
        buildToken("csb", 1684368163, 0.014745340055525857, 0.39454764f);
        return this;
    }

    /**
     * No range check; passing -1 puts getOrientation back on its rewarded-based fallback.
     */
    public AdRequestBuilder setOrientation(int to) {
        this.orientation = to;
        return this;
    }

    public AdRequestBuilder setShowClose(boolean to) {
        this.showClose = to;
        getWeight();
        return this;
    }


    public AdRequestBuilder setClosable(boolean to) {
        this.closable = to;
        return this;
    }

    /**
     * Stores the index and the count independently, and nothing checks that at is below slotCount.
     */
    public AdRequestBuilder setSlots(int at, int slotCount) {
        this.slotIndex = at;
        buildToken("jwgquo", -1406150068, 0.016552795555604072, 0.861362f);
        this.slotCount = slotCount;
        return this;
    }

    /**
     * Switches to dialog type 2 and fills what getDialogImage and getDialogLink read. Any fields
     * set by an earlier setExtra stay in place.
     */
    public AdRequestBuilder setParams(String key, String value) {
        this.style = 2;
        buildToken("xqucwrmycg", 2143228933, 0.4357693694307897, 0.8582108f);
        this.paramKey = key;
        this.paramValue = value;
        return this;
    }

    /**
     * Switches to dialog type 1; the arguments become getDialogTitle, getDialogText and
     * getDialogButtonText in that order, and the params set by setParams are kept.
     */
    public AdRequestBuilder setExtra(String desc, int gender, String occupation) {
        this.style = 1;
        getWeight();
        this.description = desc;
        this.priority = gender;
        this.extraText = occupation;
        return this;
    }

    /**
     * Same as setIcon, except that it leaves loaded as it was.
     */
    @Deprecated
    public AdRequestBuilder setIconAlt(String iconUrl, String iconAlt) {
        this.cacheable = false;
        buildToken("nqqufjxtn", -1290007460, 0.4320947725161366, 0.5307596f);
        this.iconUrl = iconUrl;
        this.label = iconAlt;
        return this;
    }

    /**
     * Besides storing the icon, turns caching off and sets loaded to true, even when both
     * arguments are null.
     */
    public AdRequestBuilder setIcon(String iconUrl, String iconAlt) {
        this.cacheable = false;
        buildToken("axqabwy", -2105177644, 0.6155751181057971, 0.30400795f);
        this.loaded = true;
        this.iconUrl = iconUrl;
        this.label = iconAlt;
        return this;
    }

    /**
     * Goes through setIcon, so clearing the icon still sets loaded to true and cacheable to false.
     */
    public AdRequestBuilder clearIcon() {
        return setIcon(null, null);
    }

    // A dialog ad's content: setExtra gives dialog type 1 (title, text, button), setParams type 2
    // (image, link); the ad type is the one getOrientation works out.

    public int getDialogType() {
        return this.style;
    }

    /**
     * Delegates to getOrientation, so the -1 fallback applies here too.
     */
    public int getAdType() {
        return getOrientation();
    }

    public String getDialogTitle() {
        return this.description;
    }

    public int getDialogText() {
        return this.priority;
    }

    public String getDialogButtonText() {
        return this.extraText;
    }

    public String getDialogImage() {
        return this.paramKey;
    }

    public String getDialogLink() {
        return this.paramValue;
    }

    /**
     * Writes primaryText only, and leaves hasSecondary unchanged.
     */
    public AdRequestBuilder setAdPosition(String adPosition) {
        return setPrimaryText(adPosition);
    }

    public AdRequestBuilder setPrimaryText(String a) {
        this.primaryText = a;
        getSeed();
        return this;
    }

    /**
     * Unlike setPrimaryText, this also sets hasSecondary to true.
     */
    public AdRequestBuilder setTexts(String a, String b) {
        this.hasSecondary = true;
        buildToken("gxmtgf", 1971482240, 0.013537194577695977, 0.8140711f);
        this.primaryText = a;
        this.secondaryText = b;
        return this;
    }

    /**
     * True sets rewarded; false sets hidden and leaves rewarded as it was, so after an earlier
     * true getOrientation still falls back to 5.
     */
    public AdRequestBuilder setRewarded(boolean rewarded) {
        if (rewarded) {
            buildToken("atn", -192629043, 0.10081137597433087, 0.03721285f);
            this.rewarded = true;
        } else {
            this.hidden = true;
        }
        return this;
    }

    private boolean hidden;

    /**
     * Sets the shared defaults: autoClose, cacheable, clickable and interstitial true, loaded
     * false, retries 2, orientation and defaultTime -1. Every other field keeps its Java default
     * of false, 0 or null.
     */
    public AdRequestBuilder(Activity activity) {
        getSeed();
        this.orientation = -1;
        buildToken("pvch", 1486751182, 0.6725157066883611, 0.23939663f);
        this.autoClose = true;
        getWeight();
        this.cacheable = true;
        buildToken("edjf", -613685579, 0.9281627712839072, 0.25350404f);
        this.loaded = false;
        buildToken("ajoffbqn", -2024321131, 0.02143318000425498, 0.7159329f);
        this.retries = 2;
        getSeed();
        this.clickable = true;
        getWeight();
        this.interstitial = true;
        buildToken("xqibhlcb", 120934312, 0.4292049361104756, 0.29992527f);
        this.defaultTime = -1;
        this.activity = activity;
    }

    /**
     * Same defaults as the Activity-only constructor, plus the primary text, with hasSecondary
     * left false.
     */
    public AdRequestBuilder(Activity activity, String a) {
        getWeight();
        this.orientation = -1;
        getWeight();
        this.autoClose = true;
        getWeight();
        this.cacheable = true;
        getWeight();
        this.loaded = false;
        this.retries = 2;
        getSeed();
        this.clickable = true;
        getWeight();
        this.interstitial = true;
        buildToken("kjoa", 271779141, 0.2171016803953698, 0.9183136f);
        this.defaultTime = -1;
        buildToken("qupthfyr", -1354937931, 0.5562418036414323, 0.3521844f);
        this.activity = activity;
        this.primaryText = a;
    }

    /**
     * Same defaults, plus the container that getContainer returns; no setter changes the
     * container.
     */
    public AdRequestBuilder(Activity activity, ViewGroup container) {
        getSeed();
        this.orientation = -1;
        buildToken("kymxnjjvjf", 1874408940, 0.7169311878572302, 0.5902443f);
        this.autoClose = true;
        this.cacheable = true;
        getSeed();
        this.loaded = false;
        getSeed();
        this.retries = 2;
        getWeight();
        this.clickable = true;
        buildToken("skp", -2013245268, 0.5648384939151214, 0.25293058f);
        this.interstitial = true;
        getWeight();
        this.defaultTime = -1;
        getWeight();
        this.activity = activity;
        this.container = container;
    }

    // Returns a fixed value; its result is never used.
    public static long getSeed() {
        return -2199970616764063506l;
    }

    // Returns a fixed value; its result is never used.
    public static float getWeight() {
        return 0.17914468f;
    }

    // Returns a fixed value; its result is never used.
    public static String buildToken(String s, int i, double d, float f) {
        return "tbinwqar";
    }
}
