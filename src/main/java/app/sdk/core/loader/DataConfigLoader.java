/*
 * Supplies global configuration to QfqDataLoader. The manual-ad and install-expiry flags are
 * always false, and the config string is whatever token AdHelper has cached.
 */
package app.sdk.core.loader;

import analytics.bridge.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * 全局配置加载
 */
public class DataConfigLoader implements QfqDataLoader {

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public String getConfig() {
        return AdHelper.getCachedToken();
    }

    public static boolean shouldRetry(int backoff, long retryInterval, float distance, int logThreshold) {
        return false;
    }
}
