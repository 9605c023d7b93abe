/*
 * Activity that inflates its layout after a call to applyFlags, whose body is empty; getCode
 * returns one fixed int whatever it is given.
 */
package junk0.fes8.rtxriufcl109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jvxxjdb5Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		applyFlags(true,true);
		setContentView(R.layout.junk0_fes8_rtxriufcl109_activity_jvxxjdb5);
	}

	public static void applyFlags(boolean firstFlag, boolean secondFlag) 
	{
	}

	public static int getCode(int value, String first, String second) 
	{
		return -1972766541;
	}
}
