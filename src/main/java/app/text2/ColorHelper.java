/*
 * computeAlpha returns the same double for every argument pair.
 */
package app.text2;

public final class ColorHelper {
    public static double computeAlpha(float min, boolean left) {
        return 0.5590570559452808;
    }
}
