/*
 * compress starts a new thread for each call and runs compressNow there; success, or any Throwable
 * including errors such as OutOfMemoryError, is posted to the main looper, so callbacks may touch
 * views. compressNow is the synchronous path for callers already off the main thread. The source
 * file is only read.
 */
package app.util7;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.naming.FileNameGenerator;

/**
 * Shrinks a photo into a JPEG in targetDir off the main thread and reports on the main thread.
 * Files of at most 100 KB are handed back as they are; larger ones are scaled so that the longer
 * side is at most 1920 px and saved at quality 80. The output name comes from the generator, or
 * is the current time in milliseconds.
 */
public final class ImageCompressor {

    public interface CompressCallback {
        void onSuccess(File file);

        void error(Throwable e);
    }

    private static final long IGNORE_BYTES = 100 * 1024;
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    private ImageCompressor() {
    }

    public static void compress(Context context, File source, String targetDir, CompressCallback callback,
                                FileNameGenerator nameGenerator) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File result = compressNow(source, targetDir, nameGenerator);
                main.post(() -> callback.onSuccess(result));
            } catch (Throwable e) {
                main.post(() -> callback.error(e));
            }
        }).start();
    }

    static File compressNow(File source, String targetDir, FileNameGenerator nameGenerator) throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("no image file: " + source);
        }
        // 100 * 1024 = 102400 bytes, so a file of exactly that size is still returned as the
        // source itself, not a copy, and may lie outside targetDir.
        if (source.length() <= IGNORE_BYTES) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits. For 4000x3000, 4000/1 and 4000/2 =
        // 2000 both exceed 1920 but 4000/4 = 1000 does not, so the bitmap decodes at about
        // 1000x750; with integer division a 3841 px side stops at 2.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + source);
        }
        File dir = new File(targetDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = nameGenerator != null ? nameGenerator.provideName(source.getAbsolutePath()) : null;
        // The generator's name is used as given, extension included; only a null or empty name
        // falls back to the time-based one.
        if (name == null || name.isEmpty()) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File out = new File(dir, name);
        // FileOutputStream replaces any file of the same name, and recycle in finally frees the
        // pixels even when writing throws.
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
