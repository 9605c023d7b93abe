/*
 * Holds fixed build settings for the application; its two static helpers return constant values
 * whatever arguments they get.
 */
package config2;

public final class AppConfig {

    public static final String applicationId = "draneria.wjmxfx5.cesc9";
    public static final String buildType = "release";
    public static final boolean isDebug = false;

    public static int scrambleSeed(long j, boolean z) {
        return -232952148;
    }

    public static float scaleFactor(long j, float f) {
        return 0.21419609f;
    }
}
