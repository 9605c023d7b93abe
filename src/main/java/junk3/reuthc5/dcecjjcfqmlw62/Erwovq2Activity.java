/*
 * Activity that scores a fixed text before inflating its layout; the three static helpers return
 * constants and read none of their parameters.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Erwovq2Activity extends Activity {
	
	    public static double computeAverage(long timestamp) {
        return 0.8693808257807087;
    }
    /**
     * The result is the same for null, empty or any other text.
     */
    public static double scoreText(float weight, String text) {
        return 0.7317149297818236;
    }
    public static int countRetries() {
        return 257135675;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
scoreText(0.2773993F, "ggfjxjqg");

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_erwovq2);

}

 
	}
