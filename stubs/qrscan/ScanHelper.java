// Stand-in for the MNMLKitScanner QR scanner SDK (no registry serves it), whose scan manager the
// code imports under the package qrscan. startScan opens the stand-in's scan page
// (com.maning.mlkitscanner.scan.ui.ScanPreviewActivity), which decodes camera frames or a picture
// picked from the album with ZXing (com.google.zxing:core) and answers through the callback:
// type 0 with the texts under INTENT_KEY_RESULT_SUCCESS, 1 with INTENT_KEY_RESULT_ERROR, 2 when
// closed. The light, album and close calls act on the open scan page.
package qrscan;

import android.app.Activity;
import android.content.Intent;

import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;

import scan.ScanResultCallback;

public final class ScanHelper {

    private ScanHelper() {
    }

    public static void startScan(Activity activity, MNScanConfig config, ScanResultCallback callback) {
        ScanPreviewActivity.pending(config, callback);
        activity.startActivity(new Intent(activity, ScanPreviewActivity.class));
    }

    public static void closeScanPage() {
        ScanPreviewActivity page = ScanPreviewActivity.current();
        if (page != null) {
            page.answer(2, new Intent());
        }
    }

    public static boolean isLightOn() {
        ScanPreviewActivity page = ScanPreviewActivity.current();
        return page != null && page.isLightOn();
    }

    public static void openLight() {
        ScanPreviewActivity page = ScanPreviewActivity.current();
        if (page != null) {
            page.setLight(true);
        }
    }

    public static void closeLight() {
        ScanPreviewActivity page = ScanPreviewActivity.current();
        if (page != null) {
            page.setLight(false);
        }
    }

    public static void openAlbum() {
        ScanPreviewActivity page = ScanPreviewActivity.current();
        if (page != null) {
            page.openAlbum();
        }
    }
}
