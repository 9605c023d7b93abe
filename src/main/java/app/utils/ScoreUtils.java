/*
 * Each method returns a fixed value or does nothing, whatever it is passed. shouldRetry is false
 * for any ok and code, parseScore never reads value, and logStep records nothing.
 */
package app.utils;

public final class ScoreUtils {

    public static boolean shouldRetry(boolean ok, int code) {
        return false;
    }

    public static double calcWeight(int key, float multiplier, double weight, boolean inverse) {
        return 0.42479635342671773;
    }

    public static double estimateCost(boolean fixed, int min) {
        return 0.9041332333049616;
    }

    public static void logStep(int step, double result) {
    }

    public static float parseScore(String value) {
        return 0.4952926F;
    }
}
