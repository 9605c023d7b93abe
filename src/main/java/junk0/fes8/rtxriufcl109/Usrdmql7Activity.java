/*
 * Activity that inflates its layout in onCreate; its three static getters each return a fixed
 * literal and ignore their parameters.
 */
package junk0.fes8.rtxriufcl109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Usrdmql7Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// getCount's result is not kept, so this call leaves nothing behind.
		getCount(-8639114698998169380L);
		setContentView(R.layout.junk0_fes8_rtxriufcl109_activity_usrdmql7);
	}

	public static long getSessionId(String name, int first, float value, int second) 
	{
		return 2579442554029881487L;
	}

	public static int getCount(long since) 
	{
		return 228022427;
	}

	public static float getProgress(String text, long time) 
	{
		return 0.50136924f;
	}
}
