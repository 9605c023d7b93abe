// Stand-in for the MNMLKitScanner QR scanner SDK (no registry serves it), whose callback for the
// app's own overlay on the scan page the code imports under the package scanview.
package scanview;

import android.view.View;

public interface ScanViewListener {
    void onBindView(View root);
}
