package app.client.ui.splash;

import android.app.Activity;

import app.permission.Validator;

/**
 * splash ad logic config
 */
public class SplashConfig {

    //load splash timeout
    private long loadSplashTimeout;

    //reload splash tips
    private String reloadSplashTips;

    //load splash error tips
    private String loadSplashErrorTips;

    //welcome splash
    private Class<? extends Activity> splashActivity;

    //start load last splash tips
    private String loadSplashTips;

    //show app icon in bottom
    private boolean showIconInSplashBottom;

    //show appname in bottom
    private boolean showAppNameInSplashBottom;

    //storage permission tip
    private String storagePermissionTips;

    //phone permission tip
    private String phonePermissionTips;

    //is original logic
    private boolean isOriginalLogicLoadSplash;

    //custom auto retry count when load error
    private int autoRetryTimes;

    //whether cache is used
    private boolean shouldCache;

    private boolean mustAgreeProtocol;

    private boolean supportTimeoutStarted;

    private long maxTimeout;

    private Validator intercept;

    /**
     * init
     */
    public SplashConfig() {
        shouldCache = false;
        mustAgreeProtocol = true;
        refresh();
        supportTimeoutStarted = true;
        maxTimeout = 30 * 1000;
    }

    /**
     * get load splash timeout
     * <p>
     * 加载开屏广告超时时间
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    /**
     * reload tips
     * <p>
     * 开屏广告重新加载提示
     *
     * @return reload tips
     */
    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    /**
     * load splash error tips
     *
     * @return tips
     */
    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    /**
     * loading last splash tips
     * <p>
     * 正在拉取开屏的提示语
     */
    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    /**
     * icon show in splash bottom
     * <p>
     * 是否显示应用图标在广告下方
     */
    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    /**
     * app name show in splash bottom
     * <p>
     * 是否显示应用名称在广告下方
     */
    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    /**
     * get welcome activity
     * <p>
     * 获取广告拉取的activity
     *
     * @return welcome activity
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? PortraitActivity.class : splashActivity;
    }

    /**
     * storage permission tip
     * <p>
     * 存储权限的提示语
     *
     * @return storage permission request tip
     */
    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    /**
     * phone permission tip
     * <p>
     * 电话权限的提示语
     *
     * @return phone permission request tip
     */
    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    /**
     * whether the original logic loads the splash
     */
    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    /**
     * setter
     * <p>
     * 设置启动加载开屏广告超时时间
     *
     * @param loadSplashTimeout timeout
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        refresh();
    }

    /**
     * reload tips
     * <p>
     * 开屏广告重新加载提示
     *
     * @param reloadSplashTips reload tips
     */
    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        refresh();
    }

    /**
     * error tips
     * <p>
     * 加载开屏广告失败提示
     *
     * @param loadSplashErrorTips tips for load splash fail
     */
    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        refresh();
    }

    /**
     * custom activity
     * <p>
     * 自定义拉取广告的activity
     *
     * @param splashActivity apply activity
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        refresh();
    }

    /**
     * tips for getting last splash
     * <p>
     * 正在初始化开屏广告,请稍等提示信息
     *
     * @param loadSplashTips tips
     */
    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        refresh();
    }

    /**
     * show splash bottom icon
     * <p>
     * 设置是否显示应用图标在广告下方
     *
     * @param showIconInSplashBottom show icon
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        refresh();
        return this;
    }

    /**
     * show appname in bottom
     * <p>
     * 设置是否显示应用名称在广告下方
     *
     * @param showAppNameInSplashBottom show appName
     */
    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        refresh();
    }

    /**
     * sdcard permission tip
     * <p>
     * 设置存储权限的提示信息
     *
     * @param storagePermissionTips tips for request sdcard permission
     */
    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        refresh();
    }

    /**
     * phone permission tip
     * <p>
     * 设置电话权限的提示信息
     *
     * @param phonePermissionTips tips for request phone permission
     */
    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;

    }

    /**
     * whether the original logic loads the splash
     *
     * @param originalLogicLoadSplash true for original logic
     */
    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        refresh();
    }

    /**
     * if req failed,we auto retry for times
     * <p>
     * 拉取配置失败,自动重试的次数
     *
     * @param autoRetryTimes retry request max times;
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        refresh();
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * whether cache is used
     *
     * @param shouldCache true for cache
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        refresh();
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        refresh();
    }

    public void setIntercept(Validator intercept) {
        this.intercept = intercept;
        refresh();
    }

    public Validator getIntercept() {
        return intercept;
    }

    /**
     * whether the load splash timeout is counted
     *
     * @param supportTimeoutStarted true to count timeout
     */
    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        refresh();
    }

    /**
     * max timeout
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * set maxTimeout
     * default 30s
     *
     * @param maxTimeout max timeout
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        refresh();
        this.shouldCache = false;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30 * 1000;
        refresh();
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public static String refresh() {
        return "khovepu";
    }
}
