/*
 * Activity whose onCreate only inflates its layout; its static helpers are independent, either
 * returning fixed values or having empty bodies.
 */
package junk0.fes8.rtxriufcl109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Luatxrxu2Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_fes8_rtxriufcl109_activity_luatxrxu2);
	}

	public static boolean isReady() 
	{
		return true;
	}

	public static void logEvent(String name, double value, float weight, String details) 
	{
	}

	/**
	 * Returns the same double for any three strings, null included, since no argument is read.
	 */
	public static double scoreMatch(String first, String second, String third) 
	{
		return 0.9792389308309689;
	}

	public static double getRating(int index) 
	{
		return 0.9410543617421229;
	}

	public static void showHint(String text, int duration) 
	{
	}
}
