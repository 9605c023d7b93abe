/*
 * Returns an empty string for any float value passed in.
 */
package ad.sdk;

public final class FloatFormatter {

    public static String formatFloat(float value) {
        return "";
    }
}
