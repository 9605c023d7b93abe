/*
 * Activity that calls calcQuantity with an int and a double literal before inflating its layout;
 * calcQuantity returns a fixed int and reads neither argument.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wqhjher10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcQuantity(57572940, 0.4537648608389675);
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_wqhjher10);
    }

    public static int calcQuantity(int seed, double b) { return 1785000039; }

}
