/*
 * Shows one screen from its layout. isReady always returns true, and computeLevel returns one
 * fixed int for any arguments; onCreate calls computeLevel after setContentView and drops its
 * result.
 */
package junk5.hohi6.xjnjujpjsxfh77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sycexpv3Activity extends Activity {

	
	public static boolean isReady() {
		return true;
	}
	
	public static int computeLevel(boolean flag, float scale, boolean flag2) {
		return -168339051;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_hohi6_xjnjujpjsxfh77_activity_sycexpv3);
		
		
computeLevel(false, 0.74241817F, false);
	}
}
