/*
 * Calls prepare before setContentView inflates the layout. Since prepare's body is empty, this
 * order has no effect on what is shown.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ktqewruf10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_ktqewruf10);
    }
    public static void prepare() {
    }
}
