/*
 * Maps each pixel to a grey level, then to a colour by linear blending between nine fixed stops.
 * It returns a new bitmap and leaves the source untouched.
 */
package app.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Gives a picture the look of a thermal image: each pixel's brightness picks a colour on the jet
 * scale (dark blue, blue, cyan, green, yellow, orange, red, dark red), with the same stops as the
 * live preview's shader.
 */
public class ColormapFilter {

    private static final float[][] JET = {
            {0f, 0f, 0.5f}, {0f, 0f, 1f}, {0f, 0.5f, 1f}, {0f, 1f, 1f}, {0.5f, 1f, 0.5f},
            {1f, 1f, 0f}, {1f, 0.5f, 0f}, {1f, 0f, 0f}, {0.5f, 0f, 0f}
    };

    public static Bitmap applyJetColormap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Uses the Rec. 601 luma weights, scaled to 0..1; source alpha is ignored and the
            // output pixels are fully opaque.
            float gray = (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p)) / 255f;
            // eight bands of 0.125, each blending two neighbouring stops
            int band = Math.min((int) (gray * 8), 7);
            // Example: a grey of 0.5 gives band 4 and t 0, so the pixel takes stop 4, (0.5, 1,
            // 0.5), which becomes rgb(128, 255, 128); a grey of 1.0 is clamped to band 7 with t 1
            // and lands on the last stop.
            float t = gray * 8 - band;
            float[] from = JET[band];
            float[] to = JET[band + 1];
            pixels[i] = Color.rgb(Math.round((from[0] + (to[0] - from[0]) * t) * 255),
                    Math.round((from[1] + (to[1] - from[1]) * t) * 255),
                    Math.round((from[2] + (to[2] - from[2]) * t) * 255));
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
