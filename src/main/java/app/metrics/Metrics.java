/*
 * Four static methods that ignore their arguments: isValid always returns false, and computeScore,
 * computeRatio and computeWeight each return a fixed number.
 */
package app.metrics;

public final class Metrics {

    public static double computeScore(boolean b, long x, int t, String s) {

        return 0.3508504859444038;
    }

    public static float computeRatio(String s, double a, double b, int c) {

        return 0.6972729F;
    }

    public static boolean isValid(float f, boolean b, float g, String s) {

        return false;
    }

    public static float computeWeight(long x) {

        return 0.39661765F;
    }
}
