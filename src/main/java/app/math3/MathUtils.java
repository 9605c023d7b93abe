/*
 * Static numeric helpers that ignore their arguments: getScale and getWeight return fixed floats,
 * isValid always returns false, and reset does nothing.
 */
package app.math3;

public final class MathUtils {

    public static float getScale(double value, boolean flag) {
        return 0.5319906F;
    }

    public static boolean isValid(double value, int index) {
        return false;
    }

    public static float getWeight(int index) {
        return 0.12587821F;
    }

    public static void reset() {
    }
}
