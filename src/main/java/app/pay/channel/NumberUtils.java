/*
 * Two numeric helpers that ignore their arguments and return fixed constants.
 */
package app.pay.channel;

public final class NumberUtils {

    public static float scale(float value) {
        return 0.27197808F;
    }

    public static double ratio(String text, float low, long factor, float high) {
        return 0.4794240596227727;
    }
}
