/*
 * Displays one screen from its layout. scaleValue returns the same float for any input, and
 * onCreate calls it once before setting the content view, discarding the value.
 */
package junk5.hohi6.xjnjujpjsxfh77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qrgefcm2Activity extends Activity {

	
	public static float scaleValue(int value, double factor) {
		return 0.09296334F;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
scaleValue(-151203168, 0.2242724766958869); 
		setContentView(R.layout.junk5_hohi6_xjnjujpjsxfh77_activity_qrgefcm2);
		
		
	}
}
