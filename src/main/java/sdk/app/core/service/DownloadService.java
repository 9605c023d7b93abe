/*
 * When started with an intent, hands the address to ApkDownloader and stops itself at once; no
 * client can bind to it.
 */
package sdk.app.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.build.StringDecoder;
import app.util2.ApkDownloader;

/**
 * Downloads the APK whose address the update dialog sends, through the system download manager,
 * and stops once the download is handed over.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent downloads nothing, and the service still stops.
        if (intent != null) {
            // Read under the key UpdateDialog puts the address under (hidden there as well).
            ApkDownloader.downloadApk(this, intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // Stops only if no later start has arrived; START_NOT_STICKY keeps the system from
        // restarting the service after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
