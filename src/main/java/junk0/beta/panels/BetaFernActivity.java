/*
 * Activity that calls isReady, ignoring its result, before inflating its layout. isReady returns
 * true for every int, recordSample and clearBuffer have empty bodies so nothing is stored or
 * cleared, and the other helpers return fixed longs.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BetaFernActivity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        isReady(125138890);
        setContentView(R.layout.junk0_upxhm6_huvjoelqs29_activity_omsugo5);
    }
    
    public static long computeSum(int item, long item2) {
        return 1606116750870210944L;
    }
    
    public static long readTimestamp() {
        return -3295596044169750367L;
    }
    
    public static void recordSample(float item, float item2, double item3, boolean item4) {}
    
    public static boolean isReady(int item) {
        return true;
    }
    
    public static void clearBuffer() {}
    
}
