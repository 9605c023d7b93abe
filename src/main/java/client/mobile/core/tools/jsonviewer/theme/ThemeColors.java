/*
 * The constants are packed ARGB ints, and the private constructor blocks instances.
 */
package client.mobile.core.tools.jsonviewer.theme;

/** Colours of the JSON viewer. */
public final class ThemeColors {

    /** Colour of a row's value (its right-hand text). */
    public static final int RIGHT_TEXT_COLOR = 0xFF333333;

    private ThemeColors() {
    }
}
