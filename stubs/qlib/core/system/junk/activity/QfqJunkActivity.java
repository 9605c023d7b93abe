// Stand-in for the maker's qlib system-tools SDK (not served): its junk-clean screen, which
// AdLoader.startJunkScan opens. It runs the app's own scan (AdLoader.requestAd), lists the
// progress and the total found, and on the button deletes the scanned folders (AdLoader.queryList).
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.cleaner2.CleanCallback;
import app.cleaner2.JunkItem;
import app.cleaner2.ScanListener;
import app.config2.AdLoader;

public class QfqJunkActivity extends Activity implements ScanListener {
    private final Set<String> paths = new LinkedHashSet<>();
    private TextView statusView;
    private Button cleanButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        cleanButton = new Button(this);
        cleanButton.setText("Clean");
        cleanButton.setEnabled(false);
        cleanButton.setOnClickListener(v -> {
            cleanButton.setEnabled(false);
            AdLoader.getInstance().queryList(new ArrayList<>(paths), new CleanCallback() {
                @Override
                public void onStart() {
                    statusView.setText("Cleaning");
                }

                @Override
                public void onFinish() {
                    statusView.setText("Cleaned");
                }
            });
        });
        root.addView(statusView);
        root.addView(cleanButton);
        setContentView(root);
        AdLoader.getInstance().requestAd(this, this);
    }

    @Override
    public void onProgress(int progress, String filePath, long totalSize) {
        paths.add(filePath);
        statusView.setText(progress + "% " + filePath);
    }

    @Override
    public void onItemFound(JunkItem item) {
    }

    @Override
    public void onTotalSize(long totalSize) {
        statusView.setText("Junk: " + Formatter.formatFileSize(this, totalSize));
        cleanButton.setEnabled(!paths.isEmpty());
    }
}
