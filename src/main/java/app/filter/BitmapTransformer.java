/*
 * Single static helper that maps a bitmap through a rotation and optional flips into a new bitmap.
 */
package app.filter;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a camera picture upright: rotated by the degrees the camera reports, mirrored for the
 * front camera.
 */
public class BitmapTransformer {

    /** Returns null for a null picture. */
    public static Bitmap transform(Bitmap source, int rotation, boolean mirror, boolean flipVertical) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // Because postScale follows postRotate, the flip applies to the already rotated image. For
        // example, rotation 90 on a 1280x960 source gives 960x1280, and mirroring keeps that size.
        matrix.postScale(mirror ? -1 : 1, flipVertical ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
