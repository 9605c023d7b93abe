/*
 * Shows one layout after calling logExport. logExport and clearExport have empty bodies and
 * exportFormat returns a fixed string, so nothing is exported or stored.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ExportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logExport(-1580696791, 1841301126);

        setContentView(R.layout.junk4_wdil8_wcyyywdkcgas65_activity_gapgmfvh7);
    }

    /**
     * Neither the amount nor the two flags change the format.
     */
    public static String exportFormat(double amount, boolean first, boolean second) {
            return "wbqowtq";
        }

    public static void logExport(int first, int second) {
        }

    public static void clearExport() {
        }

}
