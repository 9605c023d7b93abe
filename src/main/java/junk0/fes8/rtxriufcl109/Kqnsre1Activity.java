/*
 * Activity that inflates its layout in onCreate; its static helpers return fixed literals or do
 * nothing, and they share no state.
 */
package junk0.fes8.rtxriufcl109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kqnsre1Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// computeWeight ignores all four arguments and its result is not kept, so the call has no
		// effect.
		computeWeight(0.48288256f,-1317085601,9128006112997290622L,"mcs");
		setContentView(R.layout.junk0_fes8_rtxriufcl109_activity_kqnsre1);
	}

	public static String getTitle(long id, String text, int index) 
	{
		return "setxnhnoy";
	}

	public static float computeWeight(float factor, int count, long amount, String label) 
	{
		return 0.8256531f;
	}

	public static void reset() 
	{
	}

	public static String buildMessage(boolean firstFlag, float value, boolean secondFlag) 
	{
		return "meq";
	}
}
