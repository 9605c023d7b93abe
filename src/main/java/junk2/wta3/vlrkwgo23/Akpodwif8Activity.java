/*
 * Activity that calls mixLevel once before inflating its own layout. The three static helpers each
 * return one fixed float and ignore their parameters, so the negative long and the other arguments
 * in that call change nothing.
 */
package junk2.wta3.vlrkwgo23;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Akpodwif8Activity extends Activity {
	public static float sensorBias(boolean flagChild) {
		return 0.08961886f;
	}
	public static float mixLevel(float delayParent, long durDelta, int offsetDelta) {
		return 0.42866385f;
	}
	public static float sampleRate(long durDelta, double levelDelta) {
		return 0.50702024f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixLevel(0.17927456f, -7991008145798223227l, 1160308246);
		setContentView(R.layout.junk2_wta3_vlrkwgo23_activity_akpodwif8);
	}
}
