/*
 * Activity that inflates its layout in onCreate; its static helpers return fixed literals or, for
 * recordAttempt, do nothing, and none reads its parameters.
 */
package junk0.fes8.rtxriufcl109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sqhspr8Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		hashPassword("lcd",0.8459160990334792);
		setContentView(R.layout.junk0_fes8_rtxriufcl109_activity_sqhspr8);
	}

	public static String getToken( float value) 
	{
		return "ipwjq";
	}

	public static boolean validateCredentials( String name,long firstTime,double value,long secondTime) 
	{
		return true;
	}

	public static void recordAttempt( double value,String text) 
	{
	}

	/**
	 * Returns the same double for every input; the text argument is never read or transformed.
	 */
	public static double hashPassword( String text,double value) 
	{
		return 0.8717001465954709;
	}

	public static double computeLoad(double base,float factor) 
	{
		return 0.07824135496530593;
	}
}
