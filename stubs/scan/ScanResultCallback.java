// Stand-in for the MNMLKitScanner QR scanner SDK (no registry serves it), whose result callback
// the code imports under the package scan. type: 0 success, 1 failure, 2 cancelled.
package scan;

import android.content.Intent;

public interface ScanResultCallback {
    void onScanResult(int type, Intent data);
}
