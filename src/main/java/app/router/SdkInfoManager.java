/*
 * Answers SdkInfoProvider by forwarding each method to a static source. AdHelper serves most
 * methods, SdkInitManager's config serves isDebug and getSdkName, FeatureGate serves
 * isInitialized, AdSelector serves getEnvValue and AppEnv's current user serves the install time.
 * Nothing is cached, so every call reads its source again.
 */
package app.router;

import app.sdk.core.manager.SdkInitManager;

import analytics.bridge.AdHelper;
import app.ads2.AppEnv;
import app.sdk.FlagUtils;
import app.sdk.SdkInfoProvider;
import app.util.FeatureGate;
import app.util2.AdSelector;

public class SdkInfoManager implements SdkInfoProvider {
    @Override
    public String getName() {
        return FlagUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        // No version is reported: this always returns null.
        return null;
    }

    @Override
    public boolean isSandbox() {
        // Answers with AdHelper's privacy-accepted flag under the name isSandbox.
        return AdHelper.isPrivacyAccepted();
    }

    @Override
    public boolean isDebug() {
        return SdkInitManager.getInstance().getConfig().isDebug();
    }

    @Override
    public boolean isInitialized() {
        // True exactly when FeatureGate reports the feature as on.
        return FeatureGate.isFeatureOn();
    }

    @Override
    public String getRegion() {
        // Returns AdHelper's user token under the name getRegion.
        return AdHelper.getUserToken();
    }

    @Override
    public int getBuildNumber() {
        // Returns AdHelper's registered-days count under the name getBuildNumber.
        return AdHelper.getRegisterDays();
    }

    @Override
    public String getBuildTag() {
        return AdHelper.getDeviceInfo();
    }

    @Override
    public String getSdkName() {
        // Returns the token from SdkInitManager's config under the name getSdkName.
        return SdkInitManager.getInstance().getConfig().getToken();
    }

    @Override
    public String getSdkVersion() {
        return AdHelper.getSdkVersion();
    }

    @Override
    public String getEnvValue(String key) {
        // Each key is looked up through AdSelector.getPlatformId.
        return AdSelector.getPlatformId(key);
    }

    @Override
    public String getConfigValue(String key) {
        // The key goes to AdHelper.buildDeviceJson and its string is returned.
        return AdHelper.buildDeviceJson(key);
    }

    @Override
    public String getDeviceId() {
        // Returns AdHelper's app id under the name getDeviceId.
        return AdHelper.getAppId();
    }

    @Override
    public String resolveEndpoint(String path) {
        return AdHelper.resolveEndpoint(path);
    }

    public static long fetchBuildTime(String str, float f, String region) {
        return -4771514672928058920L;
    }

    public static int computeChecksum(double result, String getEnvValue, long installTime, int retryLimit) {
        return -1085722094;
    }

    @Override
    public int getRetryLimit(int limit) {
        // The limit goes through AdHelper.dpToPx, so the answer is the pixel count for that many
        // dp.
        return AdHelper.dpToPx(limit);
    }

    @Override
    public long getInstallTime() {
        // With no current user the install time is 0. Otherwise it is that user's register time,
        // read again from AppEnv.
        if (AppEnv.getInstance().getCurrentUser() != null) {
            fetchBuildTime("", 0.4443016F, "");
            return AppEnv.getInstance().getCurrentUser().getRegister_time();
        }
        return 0L;
    }

    public static long calcDelta(boolean computeHash, boolean computeCode, long sdkVersion) {
        return 6186670680299691941L;
    }

    public static long toMillis(float code) {
        return 2272960153197186622L;
    }

    public static long sampleValue(double delta, int f) {
        return 8469191946366673527L;
    }
}
