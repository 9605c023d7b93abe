/*
 * Activity that inflates one layout in onCreate; each static helper returns a fixed literal and
 * ignores its arguments.
 */
package junk0.fes8.rtxriufcl109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Buapwy4Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// The returned constant is not stored, so this call changes nothing before the layout is
		// set.
		getThreshold();
		setContentView(R.layout.junk0_fes8_rtxriufcl109_activity_buapwy4);
	}

	public static String getLabel(int index, String first, String second) 
	{
		return "kblumcydif";
	}

	public static double getThreshold() 
	{
		return 0.8493647765227549;
	}

	public static float getScale() 
	{
		return 0.022832632f;
	}

	public static boolean isEnabled(double value) 
	{
		return true;
	}
}
