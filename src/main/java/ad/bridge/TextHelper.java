/*
 * Static helpers that return fixed values: a constant weight, an empty label and a constant code,
 * whatever arguments they are given.
 */
package ad.bridge;

public final class TextHelper {


    public static double getDefaultWeight() {
        return 0.320008683360411;
    }


    public static String formatLabel(int code, boolean visible, boolean enabled, float alpha) {
        return "";
    }

    public static int getPlaceholderCode(int limit, int factor, String part, String text) {
        return 1917897307;
    }

}
