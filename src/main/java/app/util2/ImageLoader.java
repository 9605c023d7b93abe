package app.util2;

import android.content.Context;
import android.widget.ImageView;

import app.image.cache.CacheStrategies;
import app.image.options.RequestOptions;

public class ImageLoader {
    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions requestOptions = new RequestOptions();
        imageScale("");
        requestOptions.diskCacheStrategy(CacheStrategies.ALL);
        app.image.ImageLoader.with(context).load(url)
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
