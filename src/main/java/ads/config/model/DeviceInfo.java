/*
 * Collects a device environment report: charging, Wi-Fi, VPN and USB-debugging state, root,
 * emulator, hook and Xposed flags, the OS version, md5 and opt strings, and lists of accessibility
 * services and Xposed details. Plain getters and setters move these values. Nothing here computes
 * or checks them, so the code that calls the setters decides what they mean. Most setters call
 * markChanged after assigning; it returns a fixed int and touches no state.
 */
package ads.config.model;

import java.util.List;

public class DeviceInfo {
    /**
     * Null until setAccessibilityServices runs. The list is kept by reference, so later edits by
     * the caller appear in getAccessibilityServices().
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Set independently of accessibilityServices. Nothing keeps this flag consistent with the list
     * or with any entry's isEnabled value.
     */
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private String md5;
    private String opt;
    /**
     * Stored as given with no range check, and zero when never set.
     */
    private int osVersion;
    private boolean runInXposed;
    /**
     * Held by reference like accessibilityServices, and null until set.
     */
    private List<String> xposedInfo;

    /**
     * Describes one accessibility service by app name, package name, service name, description and
     * enabled flag. The class is static, so it can be created without a DeviceInfo.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return this.appName;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            markModified(4931704832653758547L, "rcg", -4139482928631688582L, 0.4043141574055281);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            markModified(2745144225105053718L, "sqmqjhfkpe", -8178273566195307L, 0.49336636116402477);
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            markModified(-6588082161652207950L, "dyb", 3489222466188676562L, 0.9582541537151356);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            markModified(3238042542978661344L, "wlcbklt", -3170767267725997018L, 0.4416774427636617);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            markModified(1300684528265267722L, "alqgd", 3010116128694329408L, 0.11755850865304829);
        }

        /**
         * Called after every AccessibilityInfo assignment with fixed arguments. It ignores them
         * and returns a constant, so each setter has no effect beyond its field.
         */
        public static double markModified(long stamp, String tag, long stamp2, double weight) {
            return 0.2877050228106851d;
        }
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    public int getOsVersion() {
        return this.osVersion;
    }

    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    /**
     * This setter, setAccessibilityServices and setOsVersion do not call markChanged, unlike the
     * other setters. The stored values are the same either way.
     */
    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
        markChanged();
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
        markChanged();
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        markChanged();
    }

    public void setOpt(String opt) {
        this.opt = opt;
        markChanged();
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        markChanged();
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        markChanged();
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        markChanged();
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        markChanged();
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
        markChanged();
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
        markChanged();
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        markChanged();
    }

    /**
     * Returns a fixed int and changes nothing; each caller discards the result.
     */
    public static int markChanged() {
        return 310674069;
    }
}
