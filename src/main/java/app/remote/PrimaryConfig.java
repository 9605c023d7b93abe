/*
 * Eagerly created RequestCache singleton that supplies its cache key and base URL through the two
 * overrides. Both strings come from StringDecoder. The other static helpers return fixed values
 * and keep no state.
 */
package app.remote;

import app.jsoncache.RequestCache;

import app.build.StringDecoder;

/**
 * 主配置单例
 */
public class PrimaryConfig extends RequestCache {

    // 单例实例
    private static final PrimaryConfig INSTANCE = new PrimaryConfig();

    /**
     * 获取单例实例
     */
    public static PrimaryConfig getInstance() {
        // INSTANCE is built during class initialization, so every call returns the same object.
        return INSTANCE;
    }

    @Override
    public String cacheKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String baseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatLabel(float text, double first, double second) {
        return "";
    }

    public static float defaultRatio() {
        return 0.6964634F;
    }

    public static double scaleValue(double level) {
        return 0.5775792200794799;
    }

    private void init() {
    }

    public static double defaultTimeout() {
        return 0.07442526898061863;
    }
}
