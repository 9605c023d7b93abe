/*
 * computeRatio returns a constant for any input; applyLevel does nothing.
 */
package app.ads4;

public final class Utils2 {
    public static double computeRatio(String text, long value) {
        return 0.5063020802897477;
    }

    public static void applyLevel(int level) {
    }
}
