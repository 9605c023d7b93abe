/*
 * Activity that inflates its layout in onCreate; computeScore and getShareRate return fixed values
 * for any arguments.
 */
package junk0.gbblw2.ndbnk49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pgmbkck7Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// The float from getShareRate is not kept, so the call has no effect.
		getShareRate("kon",true);
		setContentView(R.layout.junk0_gbblw2_ndbnk49_activity_pgmbkck7);
	}

	public static double computeScore(String first, String second, String third, float weight) 
	{
		return 0.3658027366821974;
	}

	public static float getShareRate(String text, boolean flag) 
	{
		return 0.99045384f;
	}
}
