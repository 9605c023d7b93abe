/*
 * Shows one screen from its layout. updateState has an empty body, so its call in onCreate before
 * setContentView changes nothing.
 */
package junk5.ny2.taocinxcy92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Owdwhxod1Activity extends Activity {

	
	public static void updateState(int count, long time) {
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
updateState(878101302, -4905991139130204370L); 
		setContentView(R.layout.junk5_ny2_taocinxcy92_activity_owdwhxod1);
		
		
	}
}
