/*
 * Downloads a URL with one shared OkHttpClient on a single worker thread, so saves run one at a
 * time in call order. The body is written into the app's external files folder, chosen by the
 * file's extension. The outcome goes back through a main-thread Handler: a one-element path list
 * on success, onCancel on any failure.
 */
package media;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.common.ListCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a picture or video a web page names into the app's Pictures or Movies folder (by the
 * URL's file type), off the main thread; the saved file's path, or a cancel when the download
 * fails, comes back on the main thread.
 */
public final class MediaSaver {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private MediaSaver() {
    }

    public static void save(Context context, String url, String fileName, ListCallback<String> callback) {
        // The worker keeps only the application context, not the caller's activity.
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            File saved = download(app, url, fileName);
            main.post(() -> {
                if (saved == null) {
                    callback.onCancel();
                } else {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(saved.getAbsolutePath());
                    callback.onLoaded(paths);
                }
            });
        });
    }

    private static File download(Context context, String url, String fileName) {
        // An empty fileName falls back to the URL's last path segment; getName then drops any
        // directory part, so a name like a/b.jpg is saved as b.jpg inside the chosen folder.
        String name = TextUtils.isEmpty(fileName) ? Uri.parse(url).getLastPathSegment() : fileName;
        name = name == null ? null : new File(name).getName();
        if (TextUtils.isEmpty(name)) {
            // When no usable name is left, the current time in milliseconds becomes the name; it
            // has no extension, so the file goes to Pictures.
            name = String.valueOf(System.currentTimeMillis());
        }
        String lower = name.toLowerCase();
        // The name is lower-cased first, so one ending in .MP4 also counts as video and goes to
        // Movies.
        boolean video = lower.endsWith(".mp4") || lower.endsWith(".mov") || lower.endsWith(".3gp");
        File dir = context.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name);
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            // A failed status, a missing body or a folder that cannot be created ends as a cancel,
            // with nothing written.
            if (!response.isSuccessful() || response.body() == null || (!dir.exists() && !dir.mkdirs())) {
                return null;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies the body in 8 KB chunks until read reports no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException | IllegalArgumentException e) {
            // A malformed URL makes Request.Builder throw IllegalArgumentException; on that or on
            // an I/O error, any partly written file is removed.
            file.delete();
            return null;
        }
    }
}
