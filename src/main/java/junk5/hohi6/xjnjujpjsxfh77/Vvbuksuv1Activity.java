/*
 * Shows one screen by setting its layout in onCreate, which calls neither static helper.
 * computeStamp and computeDelay each return a fixed long regardless of their arguments.
 */
package junk5.hohi6.xjnjujpjsxfh77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vvbuksuv1Activity extends Activity {

	
	public static long computeStamp(double factor) {
		return 4292054907129306423L;
	}
	
	public static long computeDelay(boolean verbose, double factor, float ratio) {
		return -5783226184981840530L;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_hohi6_xjnjujpjsxfh77_activity_vvbuksuv1);
	}
}
