/*
 * Implements QfqImageLoader with Glide. It loads a resource id, a Drawable or a URL into an
 * ImageView, preloads a URL into Glide's cache, and loads a URL as a bitmap into a notification's
 * RemoteViews. Each method starts a fresh request from Glide.with, so calls share no state. The
 * URL-to-view load builds RequestOptions step by step. Later override calls replace earlier ones,
 * so the last size that applies wins.
 */
package app.sdk.core.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Glide图片加载
 */
public class GlideImageLoader implements QfqImageLoader {

    /**
     * Glide.with(imageView) ties the request to the lifecycle of the view's host, and
     * into(imageView) clears any earlier request on the same view before starting this one.
     */
    @Override
    public void load(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
        touch();
    }

    @Override
    public void preload(Context context, String url, int maxPx) {
        RequestOptions options = new RequestOptions();
        options = options.skipMemoryCache(false);
        checkFlag(false, true, -4057386456544786606L);
        // Both this path and the view path use DiskCacheStrategy.AUTOMATIC for disk caching.
        options = options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        options = options.centerCrop();
        // 设置最大尺寸
        if (maxPx > 0) {
            options = options.override(maxPx, maxPx);
        }
        // 请求管理器
        Glide.with(context)
                .load(url)
                .apply(options)
                .preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
        trackTiming(221557318123522740L, 7480507139642876730L);
    }

    /**
     * asBitmap is needed because NotificationTarget takes a Bitmap. It sets the bitmap on the
     * layoutId view inside contentView and then re-posts the notification under the given id, so
     * id must match the one the notification was shown with.
     */
    @Override
    public void load(
            Context context, @NonNull int id,
            @NonNull Notification notification, @NonNull RemoteViews contentView,
            @IdRes @NonNull int layoutId, @NonNull String url) {
        // The bitmap goes to NotificationTarget, which holds the notification, its RemoteViews, the
        // target view id layoutId and the notification id.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(context, layoutId,
                        contentView, notification, id));
        trackTiming(6901828343121366078L, 2831100090623782886L);
    }

    /**
     * Options are applied in a fixed order: disk strategy, size cap, explicit size, rounded
     * corners, placeholder, then error image. Zero or negative arguments switch the matching step
     * off.
     */
    @Override
    public void load(ImageView view, String imageUrl, int width, int height,
                     int round, int placeholder, int error) {
        // 最终使用的options
        RequestOptions options = new RequestOptions();
        getTimestampSeed(true);
        options = options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // 限制为控件的最大尺寸
        int maxWidth = view.getMaxWidth();
        int maxHeight = view.getMaxHeight();
        // The view's max size is used only when both dimensions are set. ImageView reports
        // Integer.MAX_VALUE for a dimension that was never limited, and that value would ask Glide
        // for an enormous decode.
        if (maxWidth > 0 && maxHeight > 0
                && maxWidth != Integer.MAX_VALUE
                && maxHeight != Integer.MAX_VALUE) {
            touch();
            options = options.override(view.getMaxWidth(), view.getMaxHeight());
        }
        // The explicit size wins over the view cap because override replaces the earlier call. A
        // view capped at 400x400 that is asked for 200x100 loads at 200x100. Both values must be
        // positive; one positive value alone is ignored.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        checkFlag(true, false, -2760072773943597424L);
        // Once a transform is set, Glide no longer picks center-crop or fit-center from the
        // ImageView's scale type, so the rounded image is not cropped or fitted by that rule.
        if (round > 0) {
            RoundedCorners rounded = new RoundedCorners(round);
            options = options.transform(rounded);
        }
        // 占位图
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        getTimestampSeed(true);
        if (error != 0) {
            options = options.error(error);
        }
        Glide.with(view)
                .load(imageUrl)
                .apply(options)
                .into(view);
    }

    public static void touch() {}
    public static void trackTiming(long tag, long duration) {}
    public static boolean checkFlag(boolean flag, boolean strict, long code) { return false; }
    public static int versionCode() { return 1577892719; }
    public static long getTimestampSeed(boolean flag) { return 1203931725203570782L; }
}
