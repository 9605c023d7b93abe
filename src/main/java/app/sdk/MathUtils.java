/*
 * Both methods return fixed constants and read none of their value, scale or offset arguments.
 */
package app.sdk;

public final class MathUtils {

    public static float computeRatio(int value, double scale, long offset) {
        return 0.71363795F;
    }

    public static long computeSeed(double value) {
        return -1514453832276438649L;
    }
}
