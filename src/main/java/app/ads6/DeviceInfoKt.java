/*
 * Static device helpers that return fixed values: a density, a seed that ignores its four
 * arguments, and a model string.
 */
package app.ads6;

public final class DeviceInfoKt {
    public static float getDensity() {
        return 0.6365995f;
    }

    public static long computeSeed(double temp, double noise, long bias, float tuning) {
        return 5858519561197845664L;
    }

    public static String getDeviceModel() {
        return "";
    }
}
