/*
 * Keeps its own reference to the shown bitmap so that it can rotate and crop the real pixels
 * rather than the drawn image. FIT_CENTER scales the picture to fit and centres it, and
 * getImageMatrix holds that scale and offset. cropBitmap inverts the matrix to carry a frame from
 * view coordinates back to bitmap pixels. rotate replaces the bitmap, so the matrix and any later
 * crops follow the turned picture.
 */
package com.solmevio.identify.view.ui.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the picture to crop, fitted and centred; a CropOverlayView of the same size on top of it
 * gives the frame, which cropBitmap maps back onto the picture's pixels.
 */
public class CropImageView extends ImageView {
    /**
     * The bitmap last given through setBitmap; it is null until then, or after a null path or an
     * unreadable file.
     */
    private Bitmap bitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void setFilePath(String filePath) {
        // decodeFile returns null for a file it cannot read, which leaves the view empty and makes
        // rotate and cropBitmap do nothing.
        setBitmap(filePath == null ? null : BitmapFactory.decodeFile(filePath));
    }

    /**
     * The matrix that draws the picture in this view, for the overlay to fit its frame to.
     */
    @Override
    public Matrix getMatrix() {
        // Overriding View.getMatrix makes it return the image matrix instead of the view's own
        // transform, so callers get the fitted picture's scale and offset.
        return getImageMatrix();
    }

    /**
     * Turns the picture clockwise by the given degrees.
     */
    public void rotate(int degrees) {
        if (bitmap != null) {
            Matrix rotation = new Matrix();
            rotation.postRotate(degrees);
            // The filtered copy has its width and height swapped for 90 or 270 degrees; the
            // earlier bitmap is no longer held by this view.
            setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
        }
    }

    /**
     * The part of the picture under the frame (in this view's coordinates), or null with no picture
     * or no overlap.
     */
    public Bitmap cropBitmap(Rect frame) {
        if (bitmap == null || frame == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        RectF area = new RectF(frame);
        // Example: a 2000 by 1000 picture in a 1000 by 1000 view is scaled by 0.5 and moved down
        // 250, so a frame from (100, 350) to (300, 450) maps to pixels (200, 200) to (600, 400).
        inverse.mapRect(area);
        Rect pixels = new Rect();
        area.round(pixels);
        // intersect both tests and trims: a frame partly outside is clipped to the picture, and
        // one wholly outside, or empty, gives null.
        if (!pixels.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, pixels.left, pixels.top, pixels.width(), pixels.height());
    }
}
