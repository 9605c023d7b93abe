/*
 * Single static method that returns a constant double regardless of its arguments.
 */
package app.ui;

public final class WeightCalculator {
    public static double computeWeight(String s, boolean b, int c, long d) {
        return 0.0683433403373288d;
    }
}
