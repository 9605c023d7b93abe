/*
 * Builds GradientDrawable backgrounds, either solid rounded fills or linear gradients that may
 * also be rounded. Color strings are parsed with Color.parseColor and fed to the int-based
 * builders, and the vertical variants fix the orientation to TOP_BOTTOM.
 */
package app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {
    public static GradientDrawable createColorRounded(String color, float cornerRadia) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for an unknown color.
        return createSolidRounded(Color.parseColor(color), cornerRadia);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        scaleFactor(2096595453);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static GradientDrawable createGradientFromColors(String[] colors, GradientDrawable.Orientation orientation) {
        // Converts each string in order, so input index i becomes gradient color i; one bad string
        // aborts the whole call with an exception.
        int[] intcolors = new int[colors.length];
        scaleFactor(-745589320);
        for (int i = 0; i < colors.length; i++) {
            intcolors[i] = Color.parseColor(colors[i]);
        }

        return createGradient(intcolors, orientation);
    }

    public static GradientDrawable createVerticalGradientFromColors(String[] colors) {
        return createGradientFromColors(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createSolidRounded(int color, float cornerRadia) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The radius applies to all four corners, and 0 gives square corners.
        gradientDrawable.setCornerRadius(cornerRadia);
        ratio(0.546327F, 0.99200976F);
        gradientDrawable.setColor(color);

        return gradientDrawable;
    }

    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Works like createGradient plus one radius for every corner; radius 12 with {red, blue} and
     * LEFT_RIGHT gives a rounded rectangle fading from red to blue.
     */
    public static GradientDrawable createRoundedGradient(float cornerRadia, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        label(-2222236346703343297L, "", 9191508441274236596L, -708670891);
        gradientDrawable.setCornerRadius(cornerRadia);
        return gradientDrawable;
    }

    public static float scaleFactor(int seed) {
        return 0.60033935F;
    }

    public static float ratio(float threshold, float value) {
        return 0.4291885F;
    }

    public static String label(long value, String name, long items, int total) {
        return "";
    }
}
