/*
 * Holds check-in settings: counts, countdowns, display flags, the coin list per check-in and a
 * list of name/value notices. Most fields are private behind getters and setters, some are public.
 * Setters only assign, and the helper calls inside them return constants without touching state. A
 * few answers are derived: checkVideoType picks the check-in video case, npVideoType picks the
 * new-player case, and getCountdown takes the first positive countdown.
 */
package app.rewards.net.model;

import java.util.List;

public class CheckinConfig {

    private int checkinTimes;
    private boolean isAutoEjectWindow;
    private boolean isAutoGetVideo;
    private boolean isDisplayRPBtn;
    private int checkinKeepDays;
    /**
     * The getter returns this same list object, so a caller who changes it changes the config too.
     */
    private List<QfqNoticeModel> noticeList;
    private int checkinRemain;
    private int checkinFromGeneral;
    private int checkinCloseAble;
    /**
     * Stored and returned by reference like noticeList; a null here stays null, with no empty list
     * put in its place.
     */
    private List<Integer> checkinCoinList;
    private boolean ischeckin;
    private boolean isautocheckin;
    public boolean isDoubleCheckin;
    private String firstTitle;
    private int firstReward;
    private int countdown;
    public boolean checkinCloseAD;

    public int getFirstStatus() {
        return firstStatus;
    }

    private int firstStatus;

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    private boolean checkinIsOpen;
    private int checkinCountdown;
    /**
     * Read by noVideo4Checkin, which wants -1, and showFullScreen4Checkin, which wants 2; any
     * other value makes both return false.
     */
    public int checkVideoType;

    public int dwVideoType;
    /**
     * Has no getter or setter; isShowFullScreenVideo and isNoVideo4NewCommer are its only readers
     * in this class.
     */
    private int npVideoType;
    public boolean isNpCloseBtn;
    public int npWithdraw;
    /**
     * Has no accessor; its only reader here is getCountdown, which uses it as the second choice.
     */
    private int npCountdown;
    public boolean activate;
    public List<Integer> checkinList;

    public boolean unShowAfterNp;

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        fixedLong(4207077545994909702L);
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        alwaysFalse(false, "oon", 1641525210, "jbdvilrbj");
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        alwaysTrue("mtf", -4862800695298719813L, 0.49869782F, 0.5896901F);
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        fixedDouble(1219858112, -314297413659562877L, 3145958350529982843L, "hgbv");
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        alwaysTrue("kkku", -3672454932693089937L, 0.48759508F, 0.66423184F);
    }

    /**
     * Example: checkVideoType 0 gives false both here and in showFullScreen4Checkin, so a caller
     * must handle that third case itself.
     */
    public boolean noVideo4Checkin() {
        return (checkVideoType == -1);
    }

    public boolean showFullScreen4Checkin() {
        return (checkVideoType == 2);
    }

    /**
     * Only 2 counts as full screen; 3 and -1 count as no video in isNoVideo4NewCommer, and other
     * values fall into neither group.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public boolean isNoVideo4NewCommer() {
        return (npVideoType == 3 || npVideoType == -1);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        alwaysTrue("vhgni", 7602966049830454636L, 0.80110186F, 0.070794225F);
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        fixedLong(-621923963810014920L);
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        noOp(0.9209044F, 0.13755499586710584);
    }

    /**
     * Separate from countdown and npCountdown; getCountdown never falls back to it.
     */
    private int firstCountdown;

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        alwaysFalse(true, "gwtaxoe", -228892017, "wpt");
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    // falls back to the new-player countdown, then to 8
    public int getCountdown() {
        // Example: countdown 0 and npCountdown 5 gives 5; if both are 0 or negative the result is
        // 8. Only strictly positive values win, so a negative countdown is skipped.
        if (countdown > 0) return countdown;
        alwaysTrue("jkxhfpws", 4784780578074537257L, 0.79802716F, 0.21278363F);
        if (npCountdown > 0) return npCountdown;
        return 8;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        noOp(0.41401076F, 0.8586404163118865);
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        fixedLong(-465336459634376701L);
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        alwaysTrue("fiu", -6179054310566383840L, 0.31840163F, 0.52522886F);
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        alwaysFalse(true, "lstkvcknbi", -1615878628, "shyr");
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        alwaysFalse(false, "umwpxlbdxu", 977376091, "xmxemeqt");
    }

    public static void noOp(float f, double d) {}

    public static long fixedLong(long l) {
        return 4492365539179338224L;
    }

    public static double fixedDouble(int i, long l, long l1, String s) {
        return 0.29271485068127756;
    }

    /**
     * Returns false whatever it is passed, and the setters drop the result, so these calls never
     * change a field.
     */
    public static boolean alwaysFalse(boolean z, String s, int i, String s1) {
        return false;
    }

    public static boolean alwaysTrue(String s, long l, float f, float f1) {
        return true;
    }

    /**
     * One name/value pair in the notice list; its setters assign the value, and their helper calls
     * return constants with no effect on state.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            noOp(false, false, 291590966);
        }

        public void setValue(String value) {
            this.value = value;
            fixedTag(true, 0.5456818F, 0.15642822F, 0.18089348F);
        }

        public static String fixedLabel() {
            return "kypgtddoa";
        }

        public static String fixedTag(boolean z, float f, float f1, float f2) {
            return "qjb";
        }

        public static void noOp(boolean z, boolean z1, int i) {}
    }
}
