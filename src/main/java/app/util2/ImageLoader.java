/*
 * Loads an image from a URL into an ImageView through Glide, with the disk cache strategy set to
 * ALL. The other two helpers return fixed values.
 */
package app.util2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions();
        imageScale("");
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide.with(context) ties the request to that context's lifecycle; into(imageView) starts
        // the load and shows the result in that view.
        com.bumptech.glide.Glide.with(context).load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static String placeholderUrl(long id) {
        return "";
    }

    public static float imageScale(String url) {
        return 0.17665029F;
    }
}
