/*
 * Holds advertising and reward settings as a mutable bean. The no-argument constructor assigns the
 * defaults, and each field is then read and replaced through its own getter and setter pair.
 * Setters store whatever they receive without checks, so any range rules stay with the callers.
 * Fields the constructor leaves alone keep the Java defaults: false, 0, or null for strings. The
 * logMetric and logEvent calls in the constructor and setters have empty bodies, so they never
 * change a field or the result of a call.
 */
package app.core.data.bean;

import app.build.StringDecoder;

/**
 * Field declarations are spread through the class body rather than gathered at the top. Java lets
 * the constructor and methods use fields declared below them, so moving a declaration does not
 * change behaviour.
 */
public class AdConfig2 {
    /**
     * 到期时间
     */
    private long expiredAt;
    /**
     * 插屏广告在热启动多久后展示 单位秒
     */
    private int pullUpInterval;
    /**
     * splash2 时间配置
     */
    private int splash2Time;
    /**
     * 浮窗配置
     */
    private String floatEntrance;
    /**
     * 每日插屏次数拉起触发机制
     */
    private int pullUpNumber;

    /**
     * The constructor sets this to true, so the doubled newcomer reward is on unless a caller
     * turns it off.
     */
    private boolean isDoubleNewcomerReward;
    /**
     * 阅读文章多少次插屏广告
     */
    private String occurrenceOfVideoInterval;
    /**看视频倒计时显示隐藏*/
    private boolean isShowReceivePacketTips;
    /**开宝箱后倒计时多少秒可以继续开宝箱,默认120秒*/
    private int receivePacketTipsInterval;
    /**第二次以后的任务进度条是100%并且都领取过，隐藏任务栏*/
    private boolean closeMissionCompleted;
    /**
     * The constructor sets this to true, unlike most flags here, which stay false until set.
     */
    private boolean openModuleSplash;
    /**新人开屏多长时间关闭*/
    private int rewardSplashDelayTime;

    /**
     * The constructor sets this to false, which matches the Java default, so only a later setter
     * call can turn it on.
     */
    private boolean autoPlayVideoTheNextDay;
    /**
     * 视频激励多少s关闭视频弹窗
     */
    private int speedUpInterval;
    /**
     * 视频广告点击间隔
     */
    private int tabClickInterval;
    /**
     * 金币最大领取次数
     */
    private int maxPacketTimes;
    /**
     * 点击提现是原生(true)还是原sdk(false)
     */
    private boolean isNativeWithdraw;
    /**
     * 账号提现阈值后关闭sdk内横幅
     */
    private boolean gdtHideInteractionAfterSigning;
    /**
     * 签到后关闭sdk横幅
     */
    private boolean hideInteractionAfterSigningNew;
    /**
     * 非即开关闭banner条显示全屏
     */
    private boolean showFullScreenInstead;

    /**
     * 银行卡页打开自动弹出提现框
     */
    private boolean autoShowWithdrawDialog;

    /**
     * 提现成功后开启自动签到
     */
    private boolean isSupportAutoSign;

    /**
     * 主持位置banner广告code
     */
    private String fragmentPackAdCode;

    /**
     * 替换倒计时图片
     */
    private boolean isOpenCharacter;

    /**
     * 默认配置
     */
    public AdConfig2() {
        // Defaults are assigned one at a time, and the interleaved log calls are empty, so the
        // assigned values alone decide the starting state. Fields not named in this constructor,
        // such as expiredAt, tabClickInterval, floatEntrance and the newcomer ad-code strings,
        // keep 0, false or null.
        logEvent(-1097465017, "");
        // onSwitch is declared further down the class. The assignment still works because every
        // field exists before the constructor body runs.
        onSwitch = false;
        logMetric(0.6670933971245497, 0.21786755f, 0.029969275f, 0.8945249941705312);
        pullUpNumber = 10;
        logMetric(0.5140298663586013, 0.44396573f, 0.20398045f, 0.29771182906662186);
        // The field note gives this interval in seconds, so 1800 means the interstitial waits 30
        // minutes after a warm start.
        pullUpInterval = 1800;
        logMetric(0.03607339383707642, 0.69748706f, 0.8332172f, 0.5486434032048482);
        resNotice = false;
        logEvent(-664754167, "");
        splash2Time = 30;
        logMetric(0.2388422534956951, 0.6779308f, 0.02188462f, 0.9208464271931714);
        openModuleSplash = true;
        logMetric(0.8984106603373002, 0.36139f, 0.4666294f, 0.6614026986799049);
        // If read in the seconds unit from the field note, 240 closes the video popup after 4
        // minutes of the reward video.
        speedUpInterval = 240;
        logEvent(-490833893, "");
        // Coin collections are capped at 3 by default. The setter accepts any int, including 0 or
        // a negative value, because nothing here clamps it.
        maxPacketTimes = 3;
        // According to the field note, true sends a withdraw click to the native screen rather
        // than the SDK one.
        isNativeWithdraw = true;
        logMetric(0.41291818609155573, 0.30369955f, 0.78324914f, 0.6685794301541099);
        // Only the New variant is switched on here. The older hideInteractionAfterSigning field
        // stays false because the constructor never assigns it.
        hideInteractionAfterSigningNew = true;
        logEvent(-1863327976, "");
        showFullScreenInstead = true;
        logEvent(-885421904, "");
        autoShowWithdrawDialog = true;
        logEvent(350692665, "");
        autoPlayVideoTheNextDay = false;
        logEvent(1240201228, "");
        // The decoder's return value becomes the default ad code, and the getter hands it back
        // unchanged until setFragmentPackAdCode replaces it.
        fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        logMetric(0.9763489147593668, 0.8600586f, 0.471025f, 0.04281480362593737);
        isSupportAutoSign = true;
        logEvent(406361591, "");
        // The article-count setting is kept as a String, so the reader has to interpret it. The
        // setter can later replace it with any string, including null.
        occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
        logMetric(0.13173292809218629, 0.4966092f, 0.54698604f, 0.5312675861901457);
        carouseEndsShowingAd = false;
        isShowReceivePacketTips = true;
        logEvent(-1139811710, "");
        // 120 matches the default stated in the field note for the wait after opening a treasure
        // box.
        receivePacketTipsInterval = 120;
        logEvent(778607895, "");
        closeMissionCompleted = false;
        logEvent(-292683290, "");
        isRewardVideo = true;
        logMetric(0.518610760850833, 0.830421f, 0.2993827f, 0.3629890432610354);
        isDoubleNewcomerReward = true;
        // The newcomer splash closes after 3 by default. This class does not state the unit.
        rewardSplashDelayTime = 3;
        logEvent(1372451571, "");
        isOpenCharacter = false;
    }


    /**
     * Returns 0 until setExpiredAt is called, because the constructor never assigns it. This class
     * does not fix the unit of the timestamp.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Stores the value as given. Nothing here compares it with the current time, so an expiry in
     * the past is accepted.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        logMetric(0.7197638644905872, 0.1711278f, 0.94589764f, 0.6540460307729195);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        logEvent(853945087, "");
    }

    /**
     * Can return null, because floatEntrance has no default.
     */
    public String getFloatEntrance() {
        return floatEntrance;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    /**
     * Stores the value without a range check, so a value of 0 or below is kept as is.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        logMetric(0.37589709514830993, 0.9952157f, 0.072228014f, 0.8654047374267623);
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        logEvent(1575078175, "");
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    /**
     * Returns 0 unless set, because the constructor gives the tab click interval no default.
     */
    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        logMetric(0.90838654231218, 0.9965143f, 0.7613464f, 0.5388449660746846);
    }

    /**
     * The constructor sets resNotice to false explicitly.
     */
    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        logEvent(-1910835951, "");
    }

    /**
     * Returns 0 until setIntervalUploadBatteryStatus is called.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        logEvent(-1415408969, "");
    }

    private boolean onSwitch;
    private boolean resNotice;
    private int intervalUploadBatteryStatus;
    private boolean showFloatPacket;

    /**
     * Starts false, because the constructor leaves showFloatPacket unset.
     */
    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        logEvent(1247813942, "");
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        logMetric(0.6010750894328011, 0.2582242f, 0.46150023f, 0.8647948410904628);
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    /**
     * The setter name drops the "is" prefix that the field and getter carry. Code that finds
     * properties by accessor name therefore sees nativeWithdraw.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        logMetric(0.1934902395219119, 0.7692456f, 0.12921816f, 0.38742189964490215);
    }


    /**
     * Defaults to false. This flag is independent of the two other hide-after-signing flags, and
     * each one has its own getter.
     */
    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        logMetric(0.42627989719348913, 0.9894263f, 0.12283665f, 0.2263701626073138);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        logMetric(0.6190996266564947, 0.9290946f, 0.44200253f, 0.7397624931264947);
    }

    /**
     * Returns the value decoded at construction or the last value set, which may be null if a
     * caller stored null.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        logEvent(1062676671, "");
    }

    /**
     * Starts false, because the constructor never assigns showInteractionAfterSplash.
     */
    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        logMetric(0.8134501928976898, 0.49487466f, 0.37364691f, 0.4917794613640346);
    }

    /**
     * Starts false, because the constructor never assigns showInteractionAfterDialogClose.
     */
    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        logMetric(0.2602734398904152, 0.040970683f, 0.8228792f, 0.8277448361146864);
    }

    /**
     * The constructor sets this to true, so the reward video stays on unless a caller turns it
     * off.
     */
    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        logEvent(-1135968462, "");
    }

    /**
     * Starts false, separately from splash2Time, which defaults to 30. Setting one does not change
     * the other.
     */
    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        logMetric(0.43892627921945127, 0.5412496f, 0.88791335f, 0.9276000046606616);
    }

    private boolean isRewardVideo;
    private boolean showInteractionAfterSplash;
    private boolean showInteractionAfterDialogClose;
    private boolean openSplash2;

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        logMetric(0.8645423322871797, 0.695125f, 0.792849f, 0.01205731694393053);
    }


    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        logEvent(2105429606, "");
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        logMetric(0.5847944734212315, 0.9432129f, 0.30014175f, 0.3641230672027197);
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
        logMetric(0.6730371610919829, 0.85563606f, 0.297117f, 0.021314002138839272);
    }

    /**
     * Returns null until setNewcomerAdCode is called.
     */
    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        logMetric(0.7702244051306537, 0.93817896f, 0.48497844f, 0.8418091875562879);
    }

    /**
     * This is the older hide-after-signing flag, which defaults to false while
     * hideInteractionAfterSigningNew defaults to true.
     */
    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        logMetric(0.9502747399451666, 0.85643214f, 0.463426f, 0.867726964018253);
    }


    private String newcomerAdCode;
    private boolean hideInteractionAfterSigning;

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        logMetric(0.0394341638125012, 0.79670936f, 0.62538713f, 0.9010303409948154);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        logMetric(0.9591583196819521, 0.8324703f, 0.15720755f, 0.40302540116050944);
    }

    /**
     * This class has no setter for userLabelAnchor, and the constructor leaves it unset, so code
     * here never gives it any value other than null.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    /**
     * Starts false, because the constructor leaves isGuide unset.
     */
    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        logMetric(0.29421350849489036, 0.21400785f, 0.7272337f, 0.32658427666123957);
    }

    private String userLabelAnchor;
    private boolean isGuide;

    /**
     * Starts false. Its setter, unlike most here, makes no log call.
     */
    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    private boolean hasWalkNotice;



    private String newcomerAllAdCode;

    /**
     * Returns null until setNewcomerAllAdCode is called.
     */
    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        logMetric(0.673039879938443, 0.6943649f, 0.9061573f, 0.11687531043219779);
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        logMetric(0.8920810124419719, 0.10480702f, 0.29559594f, 0.8156732938523399);
    }

    /**
     * The constructor sets this to true, so auto sign-in after a successful withdraw is on by
     * default.
     */
    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        logMetric(0.4558564606583617, 0.444413f, 0.97991735f, 0.5666682102607047);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        logMetric(0.7729380693348653, 0.5369683f, 0.49132293f, 0.4633107253286942);
    }

    /**
     * 空实现
     */
    public static void logMetric(double arg1, float arg2, float arg3, double arg4) {
    }

    /**
     * 空实现
     */
    public static void logEvent(int arg1, String arg2) {
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    /**
     * The constructor sets this to false explicitly.
     */
    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        logMetric(0.8673673313685021, 0.43796003f, 0.1420244f, 0.8173413866087363);
    }

    private boolean carouseEndsShowingAd;

    private boolean supportWriteCalendar;
    private String calendarDeeplink;

    /**
     * Starts false, because the constructor leaves supportWriteCalendar unset.
     */
    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    /**
     * Returns null until setCalendarDeeplink is called.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        logMetric(0.2851178270481778, 0.86218643f, 0.86196774f, 0.9452462901653308);
    }

    /**
     * 点击提现后自动弹出提现框
     */
    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        logEvent(1576715643, "");
    }

    /**
     * The constructor sets this to false explicitly, so the countdown image is not replaced unless
     * enabled.
     */
    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
        logMetric(0.03179862740604189, 0.12648177f, 0.9050547f, 0.1664027390085665);
    }
}
