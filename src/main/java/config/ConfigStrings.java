/*
 * Static helpers that return fixed results whatever their arguments: the two label builders yield
 * the empty string, and the scaling and count methods yield constant numbers.
 */
package config;

public final class ConfigStrings {

    public static String buildTag(final float alpha, final String index, final double offset,
                                  final String beta) {
        return "";
    }

    public static double scaleValue(final double ratio, final int size, final boolean gate) {
        return 0.5555803838585308d;
    }

    public static int getCount() {
        return 711091497;
    }

    public static String toLabel(final float value, final int next, final double alpha,
                                 final String source) {
        return "";
    }
}
