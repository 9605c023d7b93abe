// Stand-in for the maker's vch.qqf framework (not served): the app's image loader.
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    /** Loads url into view layoutId of a notification's RemoteViews and posts notification id. */
    void load(Context context, int id, Notification notification, RemoteViews contentView, int layoutId, String url);

    void load(ImageView view, String imageUrl, int width, int height, int round, int placeholder, int error);

    void preload(Context context, String url, int maxPx);
}
