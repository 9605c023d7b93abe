/*
 * Displays one screen from its layout resource. The static helpers take no account of their
 * parameters and return fixed values. onCreate calls checkFlag before setContentView and discards
 * its result.
 */
package junk5.hohi6.xjnjujpjsxfh77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dshbds4Activity extends Activity {

	
	public static String getLabel() {
		return "dilqhxuwgq";
	}
	
	/**
	 * Both reset and applyOptions have empty bodies, so calling them leaves all state unchanged.
	 */
	public static void reset() {
	}
	
	public static void applyOptions(boolean value, String label, boolean visible) {
	}
	
	public static boolean checkFlag(long count, String code, double factor, String name) {
		return false;
	}
	
	public static int resolveCount(float factor, String name, boolean visible, long threshold) {
		return -1306076034;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
checkFlag(2683942902815718303L, "ansrydi", 0.9193944839434128, "qefofqam");
		setContentView(R.layout.junk5_hohi6_xjnjujpjsxfh77_activity_dshbds4);
		
		
	}
}
