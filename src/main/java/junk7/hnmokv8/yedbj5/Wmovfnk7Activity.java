/*
 * Shows a single layout screen: onCreate calls setOffset with fixed arguments and then inflates
 * the layout. No state is kept between calls.
 */
package junk7.hnmokv8.yedbj5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wmovfnk7Activity extends Activity {

    /**
     * The body is empty, so the count and offset passed in have no effect.
     */
    public static void setOffset(int count,float offset) {
    }

    public static double computeRate(float level,double rate,int index,float count) { return 0.8669219534145316; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOffset(-1361222477,0.3453884f);
        setContentView(R.layout.junk7_hnmokv8_yedbj5_activity_wmovfnk7);
    }

}
