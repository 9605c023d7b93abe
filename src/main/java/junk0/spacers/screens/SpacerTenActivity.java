/*
 * Activity that calls a static helper and then inflates one layout. Both helpers return constants
 * no matter what strings or numbers they receive, nulls included.
 */
package junk0.spacers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SpacerTenActivity extends Activity {

    public static String readToken(String input, boolean strict) {
        return "blqmfsqr";
    }

    public static long readSerial(int depth, float score, String input, String label) {
        return 2688424706363532010L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpacerTenActivity.readSerial(-1242366090, 0.44259876F, "npulsjwpql", "qtjgr");
        setContentView(R.layout.junk0_ptdnf9_mvfwf133_activity_uiecnw10);
    }
}
