/*
 * Image helpers that set a resource id or a drawable directly on an ImageView. Each one skips the
 * call when the view is null, the id is 0 or the drawable is null, and neither reads the loader
 * argument.
 */
package app.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public final class ImageLoaderKt {
    public static void load(QfqImageLoader qfqImageLoader, ImageView image, int drawableId) {
        // Resource id 0 is Android's "no resource" value, so it is skipped instead of being passed
        // to setImageResource.
        if (image != null && drawableId != 0) {
            image.setImageResource(drawableId);
        }
    }

    public static void load(QfqImageLoader qfqImageLoader, ImageView image, Drawable drawable) {
        if (image != null && drawable != null) {
            image.setImageDrawable(drawable);
        }
    }
}
