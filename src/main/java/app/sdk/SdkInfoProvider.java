package app.sdk;

/**
 * SDK 信息与配置提供者接口
 */
public interface SdkInfoProvider extends Plugin {

    /**
     * Plugin exposing SDK build, environment and device details; getRetryLimit receives a
     * caller-supplied default limit.
     */
    @Override
    String getName();

    /**
     * 获取 SDK 版本
     */
    String getSdkVersion();

    /**
     * 获取 SDK 名称
     */
    String getSdkName();

    /**
     * 是否为调试模式
     */
    boolean isDebug();

    /**
     * 是否为沙箱环境
     */
    boolean isSandbox();

    /**
     * 获取设备唯一标识
     */
    String getDeviceId();

    /**
     * 获取应用安装时间
     */
    long getInstallTime();

    /**
     * 获取 SDK 构建标签
     */
    String getBuildTag();

    /**
     * 获取 SDK 构建编号
     */
    int getBuildNumber();

    /**
     * 获取环境变量值
     */
    String getEnvValue(String key);

    /**
     * 获取配置值
     */
    String getConfigValue(String key);

    /**
     * 获取重试次数限制
     */
    int getRetryLimit(int defaultLimit);

    /**
     * 检查 SDK 是否已初始化
     */
    boolean isInitialized();

    /**
     * 获取区域设置
     */
    String getRegion();

    /**
     * 获取端点地址
     */
    String resolveEndpoint(String path);

    // The names callers ask by. The ad and feature gates all read the SDK switch (isInitialized);
    // a user is logged in when the SDK holds a user token (getRegion).
    default boolean isEnabled() { return isInitialized(); }
    default boolean isReady() { return isInitialized(); }
    default boolean isAvailable() { return isInitialized(); }
    default boolean isAdEnabled() { return isInitialized(); }
    default boolean isSdkEnabled() { return isInitialized(); }
    default boolean isSdkAvailable() { return isInitialized(); }
    default boolean isWidgetTipEnabled() { return isInitialized(); }
    default boolean getVideoProvider() { return isInitialized(); }
    default boolean isLoggedIn() { return !android.text.TextUtils.isEmpty(getRegion()); }
    default String getSignValue(int type) { return getConfigValue(String.valueOf(type)); }
}
