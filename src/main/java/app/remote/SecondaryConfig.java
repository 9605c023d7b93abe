/*
 * RequestCache singleton, built once during class initialization, that supplies its cache key and
 * base URL from StringDecoder. Its constructor is private, so getInstance is the only way to reach
 * the instance.
 */
package app.remote;

import app.jsoncache.RequestCache;

import app.build.StringDecoder;

/**
 * 二级配置单例
 */
public class SecondaryConfig extends RequestCache {

    // 单例实例
    private static final SecondaryConfig INSTANCE = new SecondaryConfig();

    // 私有构造方法
    private SecondaryConfig() {
        super();
        // Runs while the static INSTANCE is being created, and the constant it returns is
        // discarded.
        computeLimit(0.9452662957238112, false, 0.8847526137826105, true);
    }

    /**
     * 获取单例实例
     */
    public static SecondaryConfig getInstance() {
        return INSTANCE;
    }

    @Override
    public String cacheKey() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String baseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeLimit(double overlayHeight, boolean duration, double defaultStrength, boolean maxCount) {
        return 0.587350016220137;
    }

}
