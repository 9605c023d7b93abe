/*
 * Screen that scores a sample at creation and then shows its layout. The single helper returns a
 * constant and keeps no state.
 */
package junk7.wnvfwa6.hadxn3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tboavrey2Activity extends Activity {
    /**
     * The result is the same float whatever index, value or limit is given, even when value
     * exceeds limit.
     */
    public static float scoreSample(String index, long value, long limit) {
        return 0.5500236F;
    }

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate( savedInstanceState );
         // The score is discarded, so the screen's content comes from the layout alone.
         scoreSample("jhccl", 7138313614725910829L, 1761503806883602917L);
         setContentView(R.layout.junk7_wnvfwa6_hadxn3_activity_tboavrey2);
     }
}
