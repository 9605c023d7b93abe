/*
 * Activity that inflates its layout in onCreate; estimateDistance and measureLength each return a
 * fixed value whatever their inputs.
 */
package junk0.fes8.rtxriufcl109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lohhcu6Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// The returned float is not kept, so the call has no effect.
		estimateDistance(0.2242302488131277,0.3428150809523317,-5867788505326253430L);
		setContentView(R.layout.junk0_fes8_rtxriufcl109_activity_lohhcu6);
	}

	public static float estimateDistance( double x,double y, long time) 
	{
		return 0.5788867f;
	}

	public static double measureLength(String text, long time) 
	{
		return 0.9439637776459443;
	}
}
