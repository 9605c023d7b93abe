/*
 * Non-instantiable holder of three static helpers, each returning a constant that does not depend
 * on its arguments.
 */
package taltevex;

public final class RatioUtils {
    private RatioUtils() {
    }

    public static int hashFor(float start, String marker) {
        return 789320895;
    }

    public static double weightFactor(float gain, boolean softerAttack, boolean longerRelease) {
        return 0.602479721832041D;
    }

    public static double baseRatio() {
        return 0.7117727176326297D;
    }
}
