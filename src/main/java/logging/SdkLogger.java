/*
 * Turns the utility library's log on or off from the SDK config that SdkInitManager holds, keeping
 * the value it read in a static flag between the two steps.
 */
package logging;

import com.blankj.utilcode.util.LogUtils;

import ad.bridge.AdConfig2;
import app.sdk.core.manager.SdkInitManager;

/**
 * The SDK's log: on when the app's SDK config has its log switch on (isVisible, the flag the SDK
 * info reports as logEnabled), else off. init reads and applies it; setup and apply do the same in
 * two steps when the config is refreshed.
 */
public final class SdkLogger {

    /**
     * False until setup runs, so calling apply alone switches the log off.
     */
    private static boolean logEnabled;

    private SdkLogger() {
    }

    public static void init() {
        setup();
        apply();
    }

    /** Reads the log switch from the SDK config. */
    public static void setup() {
        AdConfig2 config = SdkInitManager.getInstance().getConfig();
        // A config that is not yet set reads as off.
        logEnabled = config != null && config.isVisible();
    }

    /** Switches the library log on or off as read. */
    public static void apply() {
        LogUtils.getConfig().setLogSwitch(logEnabled);
    }
}
