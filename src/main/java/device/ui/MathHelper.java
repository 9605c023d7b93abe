/*
 * Supplies a fixed default ratio and a fixed scale, ignoring parseScale's arguments.
 */
package device.ui;

public final class MathHelper {

    public static double getDefaultRatio() {return 0.7226402366731562;}

    public static float parseScale(double ratio, String default0) {return 0.6818739f;}

}
