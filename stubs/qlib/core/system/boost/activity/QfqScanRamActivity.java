// Stand-in for the maker's qlib system-tools SDK (not served): its RAM-boost screen, which
// AdLoader.startRamScan opens. It runs the app's own MemoryMonitor and shows each app found, then,
// when the cleaner reports onCancel (its last call, after the kills), the figure MemoryMonitor
// computed.
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import app.cleaner.MemoryMonitor;
import app.cleaner.ProcessCleaner;
import app.config2.AdLoader;

public class QfqScanRamActivity extends Activity {
    private final MemoryMonitor monitor = new MemoryMonitor();
    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusView = new TextView(this);
        setContentView(statusView);
        monitor.start(this, AdLoader.getInstance().getExecutor(), new ProcessCleaner.CleanerCallback() {
            @Override
            public void onStart() {
                statusView.setText("Scanning");
            }

            @Override
            public void onProgress(String name, long size, long total) {
                statusView.setText(name);
            }

            @Override
            public void onFinish() {
                statusView.setText("Cleaning");
            }

            @Override
            public void onCancel() {
                statusView.setText("Freed " + Formatter.formatFileSize(QfqScanRamActivity.this, monitor.getDelayMillis()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        monitor.stop();
        super.onDestroy();
    }
}
