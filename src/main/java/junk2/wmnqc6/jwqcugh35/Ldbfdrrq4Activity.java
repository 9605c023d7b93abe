/*
 * Activity that inflates its own layout in onCreate after calling computeGain and dropping its
 * result. Each static helper ignores its parameters: the non-void ones return a fixed literal and
 * the void ones have empty bodies.
 */
package junk2.wmnqc6.jwqcugh35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ldbfdrrq4Activity extends Activity {
	public static float computeGain(String str, int ibaseDelta) {
		return 0.1798178f;
	}
	public static void applyOffset(float baseDelta) {}
	public static float edgeWeight(boolean flag) {
		return 0.040163875f;
	}
	public static void publishEvent(String msgId, String msgHeaderDelta, boolean flagDelta, double baseDelta) {}
	public static double adjustLevel(double ID, boolean flag) {
		return 0.6017316798679242d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain("baktdl", -943757458);
		setContentView(R.layout.junk2_wmnqc6_jwqcugh35_activity_ldbfdrrq4);
	}
}
