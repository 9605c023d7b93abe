/*
 * Shows a single screen by inflating its layout in onCreate. The static helpers each return a
 * fixed constant whatever arguments they get. onCreate calls formatCode once before setting the
 * view and ignores what it returns.
 */
package junk5.hohi6.xjnjujpjsxfh77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bqnuanevc0Activity extends Activity {

	
	public static long getSessionId() {
		return 1020605911772995574L;
	}
	
	public static float getRatio() {
		return 0.092235744F;
	}
	
	public static long computeOffset(long time, double factor, boolean sign, float pad) {
		return -1727705855822256310L;
	}
	
	public static String formatCode(long time) {
		return "qpycip";
	}
	
	public static int computeIndex(String key, long seed) {
		return -443195325;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
formatCode(523990592902833965L);
		setContentView(R.layout.junk5_hohi6_xjnjujpjsxfh77_activity_bqnuanevc0);
		
		
	}
}
