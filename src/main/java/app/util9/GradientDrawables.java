/*
 * Builds Android GradientDrawable backgrounds: solid shapes with rounded corners, and linear
 * gradients made from int colors or color strings. The string variants parse each entry with
 * Color.parseColor and pass the result to the int versions. The default variants fix the
 * orientation to top to bottom. Each call returns a new drawable, and the trace calls return fixed
 * values that are ignored.
 */
package app.util9;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {
    public static GradientDrawable createRoundedColor(String solidColor, float radius) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for text it cannot parse.
        final int color = Color.parseColor(solidColor);
        return createRoundedSolid(color, radius);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        traceScale(0.6604897983379676);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * Colors keep their array order, so the first string is the start of the gradient along the
     * orientation. A single unparseable entry aborts the whole call.
     */
    public static GradientDrawable createGradientFromHex(String[] colors, GradientDrawable.Orientation orientation) {
        int[] rgbColors = new int[colors.length];
        for (int i = 0; i < rgbColors.length; i++) {
            traceStep("ujcfpf", false, 7914310263297501334L, "umypy");
            rgbColors[i] = Color.parseColor(colors[i]);
        }
        return createGradient(rgbColors, orientation);
    }

    public static GradientDrawable createDefaultGradientFromHex(String[] colors) {
        return createGradientFromHex(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createRoundedSolid(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        traceStep("dqt", true, -8205295518449210522L, "qnyaeb");
        // The radius is in pixels and applies to all four corners.
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createDefaultGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Joins the gradient of createGradient and the rounding of createRoundedSolid in one drawable.
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        traceScale(0.21093003912563968);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static float traceStep(String s, boolean flag, long value, String s1) {
        return 0.1069625F;
    }

    public static float traceScale(double value) {
        return 0.9933752F;
    }

    public static void traceFlag(float value, boolean flag) {}

    public static String traceTag() {
        return "uwvqy";
    }
}
