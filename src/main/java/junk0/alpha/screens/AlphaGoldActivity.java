/*
 * Activity that sets its layout and then calls updateState, whose empty body changes no state.
 * getLabel, computeDelay and computeIndex return literals; the last two take the same float,
 * double and long parameters but read none of them.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class AlphaGoldActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_pylb9_tmcumjr121_activity_wsfdpr6);
        updateState(0.30921197F, 6700669154302548254L, true);
    }
    
    public static String getLabel() {
        return "lxh";
    }
    
    public static long computeDelay(float item, double item2, long item3) {
        return 8413766294055183589L;
    }
    
    public static int computeIndex(float item, double item2, long item3) {
        return 420855190;
    }
    
    public static void updateState(float item, long item2, boolean item3) {}
    
}
