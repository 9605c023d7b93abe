/*
 * Displays one screen from its layout. getHeading and decorate return fixed strings, with decorate
 * ignoring its title. onCreate calls the empty-bodied setup before setContentView, which leaves no
 * state behind.
 */
package junk5.ny2.taocinxcy92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Iqdawhe2Activity extends Activity {

	
	public static String getHeading() {
		return "fptkjju";
	}
	
	public static String decorate(String title) {
		return "vxnyiifpif";
	}
	
	public static void setup(int count, float scale, int amount, String code) {
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
setup(-1916000413, 0.587447F, 814803045, "gxcfwdjwql");
		setContentView(R.layout.junk5_ny2_taocinxcy92_activity_iqdawhe2);
		
		
	}
}
