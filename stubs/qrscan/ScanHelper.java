// Stand-in for the MNMLKitScanner QR scanner SDK (a camera device; not rebuilt), whose scan
// manager the code imports under the package qrscan. There is no camera scanner here: startScan
// opens no page and answers failure (type 1) with the error under INTENT_KEY_RESULT_ERROR; the
// page controls (light, album, close) have no page to act on and only keep the light state.
package qrscan;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

import scan.ScanResultCallback;

public final class ScanHelper {
    private static boolean lightOn;

    private ScanHelper() {
    }

    public static void startScan(Activity activity, MNScanConfig config, ScanResultCallback callback) {
        Intent data = new Intent();
        data.putExtra("INTENT_KEY_RESULT_ERROR", "No camera scanner is available");
        new Handler(Looper.getMainLooper()).post(() -> callback.onScanResult(1, data));
    }

    public static void closeScanPage() {
        lightOn = false;
    }

    public static boolean isLightOn() {
        return lightOn;
    }

    public static void openLight() {
        lightOn = true;
    }

    public static void closeLight() {
        lightOn = false;
    }

    public static void openAlbum() {
    }
}
