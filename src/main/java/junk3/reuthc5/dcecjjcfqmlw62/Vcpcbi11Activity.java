/*
 * Activity that checks a fixed name and ratio, then inflates its layout.
 */
package junk3.reuthc5.dcecjjcfqmlw62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vcpcbi11Activity extends Activity {
	
	    /**
	     * Returns true for any name and ratio, so no input is ever reported out of range.
	     */
	    public static boolean checkRange(String name, double ratio) {
        return true;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
checkRange("aagix", 0.015297345194624445);

setContentView(R.layout.junk3_reuthc5_dcecjjcfqmlw62_activity_vcpcbi11);

}

 
	}
