/*
 * Holds a configuration tree as plain mutable fields: a serializable top-level object with nested
 * Download, GuideInfo, RiskIndicator and BottomNavigationList holders, each reached only through
 * getters and setters. No method validates, copies or derives anything, so values come back
 * exactly as they were stored. Unset fields keep Java defaults: null for objects, 0 for ints and
 * false for booleans. Arrays, lists and maps are handed out by reference, so a change made through
 * one getter is seen by every other reader of the same instance. Nothing here synchronizes access.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Download, GuideInfo and BottomNavigationList are inner classes tied to an instance of this
 * class, while RiskIndicator is static and can exist on its own.
 */
public class AdConfig2 implements Serializable {
    /**
     * Null until set, so callers must check it before reading nested settings.
     */
    private Download download;
    private String mg;
    /**
     * No length is enforced here, and getLiveStateInterval returns this same array, so writing to
     * an element changes the stored config.
     */
    private int[] liveStateInterval;
    private String rewardVideoTips;
    /**
     * These values are kept as strings, not booleans, and nothing here parses them, so each caller
     * decides how the text maps to on or off.
     */
    private String showRewardVideoTips;
    private String requirePrivacyAgreement;
    /**
     * Values are untyped Objects, so readers must cast each one and handle both a missing key and
     * a null map.
     */
    private Map<String, Object> extData;
    /**
     * There are two separate navigation configs of the same type, and nothing in this class
     * chooses between them.
     */
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Because RiskIndicator is a static nested type, it can be built without an enclosing
     * AdConfig2.
     */
    private RiskIndicator riskIndicator;
    private String brp;

    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private String trackMInit;

    private String xiQuAppID;
    /**
     * Each element is an inner-class instance and so carries a reference to an enclosing
     * AdConfig2.
     */
    private List<BottomNavigationList> channelNavigationList;
    private String aci;

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    /**
     * Returns the stored map itself, so entries added or removed by a caller change this config.
     */
    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }


    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    /**
     * Stores the caller's array reference without copying, so later writes by the caller show
     * through getLiveStateInterval; the list and map setters behave the same way.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * Because this is a non-static inner class, each instance holds an implicit reference to an
     * AdConfig2, and outside code must create it as config.new Download().
     */
    public class Download {
        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Defaults to false and is read through isOnoff rather than a get-prefixed getter.
         */
        private boolean onoff;
        /**
         * Null until set; nothing here checks for an empty list or for duplicate entries.
         */
        private List<GuideInfo> list;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }
    }

    /**
     * This is also an inner class; it is a pair of strings with no check that either one is set or
     * well formed.
     */
    public class GuideInfo {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Every counter and threshold is a plain int that defaults to 0, and every boolean defaults to
     * false, so a value that was never set reads as 0 or false rather than as missing.
     */
    public static class RiskIndicator {
        private int ecpmDuration;
        private int ecpmCount;
        private int ctrDisplayCount;
        private int ctr;
        private int ecpm;
        private int displayCount;
        private int clickManyTimesInterval;
        private boolean showExitNow;
        private boolean enablePhoneCheck;
        private int multiAdCount;
        private int limit;
        private int splashLimit;
        private int feedLimit;
        private int multiClickCount;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        /**
         * The parameter is named multiCount, but the value goes into multiAdCount, which
         * getMultiAdCount returns.
         */
        public void setMultiAdCount(int multiCount) {
            this.multiAdCount = multiCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }
    }

    /**
     * This is an inner class like Download, so a standalone instance needs an enclosing AdConfig2.
     */
    public class BottomNavigationList {
        private List<String> channel;
        /**
         * Each entry is an untyped key-value map; the shape of an item is not defined here.
         */
        private List<Map<String, Object>> list;
        /**
         * defaultIndex and defaultIndexV2 are independent ints and are never checked against the
         * size of list, so any reader that indexes list with them must check the bounds itself.
         */
        private int defaultIndex;
        private int defaultIndexV2;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }
    }

}
