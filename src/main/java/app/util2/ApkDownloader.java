/*
 * Queues an APK download through the system DownloadManager into the app's external Downloads
 * folder, named after the URL's last path segment. A file with the same name is deleted first. If
 * that deletion fails, or any step throws, the method returns without queuing anything, and the
 * caller gets no signal of success or failure.
 */
package app.util2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class ApkDownloader {

    /**
     * 下载 apk
     *
     * @param apkUrl apk 下载地址
     */
    public static void downloadApk(Context context, String apkUrl) {
        // A null context or an empty URL ends the call before any parsing.
        if (context == null || TextUtils.isEmpty(apkUrl)) {
            probeReady();
            return;
        }

        try {
            Uri uri = Uri.parse(apkUrl);
            probeLabel(0.789345f, 2100345182);
            String fileName = new File(uri.getLastPathSegment()).getName();
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (file.exists()) {
                probeCheck(1318213839, 0.21579367f, "");
                // If the old file cannot be removed, the download is skipped.
                if (!file.delete()) {
                    return;
                }
            }
            probeLabel(0.796469f, 2129417688);
            DownloadManager dm = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            // The download id returned by enqueue is discarded, so this code cannot track the
            // download's progress.
            dm.enqueue(request);
        } catch (Exception ignored) {
            // Any exception, such as a null DownloadManager or no external storage, is swallowed.
            return;
        }
        probeLabel(0.006449759f, -1818130818);
    }

    /**
     * Returns a fixed value, and callers ignore it.
     */
    public static String probeLabel (float baseX, int seedX) {
        return "";
    }

    public static boolean probeState (boolean first, boolean second, int seed, double ratio) {
        return false;
    }

    public static boolean probeCheck (int seed, float ratio, String text) {
        return true;
    }

    public static float probeRatio (boolean flag, float value, double scale) {
        return 0.24531806f;
    }

    public static boolean probeReady() {
        return true;
    }
}
