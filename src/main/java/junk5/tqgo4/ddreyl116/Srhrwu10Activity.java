/*
 * Shows one screen from its layout. isVisible always returns true, and onCreate calls it before
 * setContentView without using the answer.
 */
package junk5.tqgo4.ddreyl116;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Srhrwu10Activity extends Activity {

	
	public static boolean isVisible() {
		return true;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
isVisible();
		setContentView(R.layout.junk5_tqgo4_ddreyl116_activity_srhrwu10);
		
		
	}
}
