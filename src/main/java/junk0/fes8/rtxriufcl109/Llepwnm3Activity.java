/*
 * Activity that inflates its layout in onCreate; two helpers return fixed literals and the other
 * three have empty bodies, so call order never matters.
 */
package junk0.fes8.rtxriufcl109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Llepwnm3Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// saveDraft does nothing with its arguments, so this call precedes setContentView without
		// effect.
		saveDraft(false,true,0.17159543974247782,"afiw");
		setContentView(R.layout.junk0_fes8_rtxriufcl109_activity_llepwnm3);
	}

	public static float parseRate(String text) 
	{
		return 0.12274116f;
	}

	public static void updateBadge(int count, boolean visible) 
	{
	}

	public static double calculateTotal(boolean flag, double amount) 
	{
		return 0.6788994502011423;
	}

	public static void saveDraft(boolean firstFlag, boolean secondFlag, double value, String text) 
	{
	}

	public static void scheduleSync(double start, long firstTime, long secondTime, double end) 
	{
	}
}
