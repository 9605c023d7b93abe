/*
 * Two static methods that return a fixed double and a fixed float, whatever their arguments.
 */
package app.ads4;

public final class ValueHelper {
    public static double computeWeight(boolean flag, boolean flag2, float f) {
        return 0.6146386137507152;
    }

    public static float computeScale(long j) {
        return 0.0697009F;
    }

}
