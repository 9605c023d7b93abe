/*
 * Describes a multiple-reward offer: the ad code to show, how many times the ad is shown, the
 * inner and title texts, and the reward amount and unit, all kept as given. The constructor sets
 * every field. Each setter stores its value and may call one static helper that ignores its
 * arguments, changes no state, and whose return value is discarded.
 */
package ads.config.model;

public class MultipleRewardInfo {
    private String adCode;
    private int multipleCount;//Advertising times
    private String text;//Inner text
    private String rewardCount;//reward number
    private String rewardUnit;//reward unit
    private String title;//Reward Title

    /**
     * The parameters run title, adCode, multipleCount, text, rewardCount, rewardUnit. Title comes
     * before adCode, unlike the field order, and since most of them are Strings, passing two in
     * the wrong order still compiles and silently swaps the values.
     */
    public MultipleRewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        computeScore(0.24170604442921895, 0.7337177319500694, 0.10537566976866852, "");
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        refreshVersion();
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }


    /**
     * The count is kept as a String, for example "100", so a caller needing a number must parse it
     * and handle text that is not numeric.
     */
    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        notifyChange(-4803848979310283272L, 0.3876952F, false, 0.7719421633367985);
    }

    /**
     * No range check is made, so zero or a negative count is stored as is.
     */
    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        computeScore(0.5155757021758405, 0.925675591211383, 0.3539671684445508, "fdvaddew");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeScore(0.915671244419486, 0.3394956879958626, 0.21062707863990393, "");
    }

    public void setText(String text) {
        this.text = text;
        notifyChange(2976530135100935078L, 0.49442565F, true, 0.7975550268587822);
    }

    public void setTitle(String title) {
        this.title = title;
        refreshVersion();
    }

    /**
     * Has an empty body, so the calls from setAdCode and setText have no effect beyond their
     * assignments.
     */
    public static void notifyChange(long id, float weight, boolean swap, double bias) {
    }

    public static int refreshVersion() {
        return 2041773030;
    }

    public static int computeScore(double base, double rate, double bias, String tag) {
        return -2112120578;
    }
}
