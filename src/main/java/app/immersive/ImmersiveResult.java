/*
 * Mutable holder of window state passed to ResultCallback: system flags, a light-status flag and
 * bar heights, each zero or false until set.
 */
package app.immersive;

public class ImmersiveResult {
    private int flags;
    private boolean lightStatus;
    private int navigationBarHeight;
    private int statusBarHeight;

    public int getNavigationBarHeight() {
        return this.navigationBarHeight;
    }

    /**
     * Also calls defaultAlpha and discards its constant, so storing the height has no other
     * effect.
     */
    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
        defaultAlpha();
    }

    public void setLightStatus(boolean lightStatus) {
        this.lightStatus = lightStatus;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public int getStatusBarHeight() {
        return this.statusBarHeight;
    }

    public boolean isLightStatus() {
        return this.lightStatus;
    }

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * These static helpers return fixed values regardless of their arguments.
     */
    public static float defaultAlpha() {
        return 0.34967566F;
    }

    public static double computeWeight(long delayMs, String value, double variance) {
        return 0.6148061615661455;
    }

    public static int computeCount(long capacity, double loadFactor, long modCount) {
        return 27576546;
    }
}
