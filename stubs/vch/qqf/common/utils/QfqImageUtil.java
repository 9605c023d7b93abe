// Stand-in for the maker's vch.qqf framework (not served): loads an image into an ImageView.
// Sources: a local file path, a content:/file:/android.resource: URI or an http(s) URL (fetched
// with HttpURLConnection); a file that is no image gets a video frame. Decoding runs on a
// background thread and the bitmap is set on the view's thread.
package vch.qqf.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class QfqImageUtil {

    /** Longest side of a decoded bitmap when neither the caller nor the view gives a size. */
    private static final int MAX_SIDE = 1024;

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, task -> {
        Thread thread = new Thread(task, "QfqImageUtil");
        thread.setDaemon(true);
        return thread;
    });

    /** The latest source asked for each view, so that a late result for a reused view is dropped. */
    private static final Map<ImageView, String> pending = new WeakHashMap<>();

    private QfqImageUtil() {
    }

    public static void load(ImageView view, String source) {
        load(view, source, 0, 0, 0, 0);
    }

    /**
     * width and height bound the decoded size when positive; placeholder shows while loading and
     * error when the source is empty or cannot be read (0 = none).
     */
    public static void load(ImageView view, String source, int width, int height,
                            int placeholder, int error) {
        if (view == null) {
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
        synchronized (pending) {
            pending.put(view, source);
        }
        if (TextUtils.isEmpty(source)) {
            if (error != 0) {
                view.setImageResource(error);
            }
            return;
        }
        final Context context = view.getContext().getApplicationContext();
        final int maxWidth = width > 0 ? width : (view.getWidth() > 0 ? view.getWidth() : MAX_SIDE);
        final int maxHeight = height > 0 ? height : (view.getHeight() > 0 ? view.getHeight() : MAX_SIDE);
        EXECUTOR.execute(() -> {
            Bitmap decoded;
            try {
                decoded = decode(context, source, maxWidth, maxHeight);
            } catch (RuntimeException e) {
                decoded = null;
            }
            final Bitmap bitmap = decoded;
            view.post(() -> {
                synchronized (pending) {
                    if (!TextUtils.equals(pending.get(view), source)) {
                        return;
                    }
                    pending.remove(view);
                }
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else if (error != 0) {
                    view.setImageResource(error);
                }
            });
        });
    }

    private static Bitmap decode(Context context, String source, int maxWidth, int maxHeight) {
        if (source.startsWith("/")) {
            BitmapFactory.Options options = bounds(source, null);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return ThumbnailUtils.createVideoThumbnail(source, MediaStore.Images.Thumbnails.MINI_KIND);
            }
            return BitmapFactory.decodeFile(source, sampled(options, maxWidth, maxHeight));
        }
        byte[] data;
        try {
            data = read(context, source);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        BitmapFactory.Options options = bounds(null, data);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, sampled(options, maxWidth, maxHeight));
    }

    private static BitmapFactory.Options bounds(String path, byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, options);
        } else {
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
        return options;
    }

    /** Options that halve the size while the image stays at least maxWidth x maxHeight. */
    private static BitmapFactory.Options sampled(BitmapFactory.Options bounds, int maxWidth, int maxHeight) {
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return options;
    }

    private static byte[] read(Context context, String source) throws IOException {
        if (source.startsWith("http://") || source.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            } finally {
                connection.disconnect();
            }
        }
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(source))) {
            if (in == null) {
                throw new IOException("no stream for " + source);
            }
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
