/*
 * Inflates its layout, then calls durationMs, which returns a fixed long. The call reads and
 * writes no state, so the screen is unchanged by it.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Odjuixpx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_odjuixpx3);
        durationMs();
    }
    public static long durationMs() { return 8894843438480414568L; }
}
