/*
 * Activity that inflates its layout in onCreate; its five static getters each return a fixed
 * literal, so isSaved is false for every value.
 */
package junk0.gbblw2.ndbnk49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mfbhwiox10Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// The boolean from isSaved is not kept, so the call changes nothing.
		isSaved(0.18662031061673434);
		setContentView(R.layout.junk0_gbblw2_ndbnk49_activity_mfbhwiox10);
	}

	public static float getLatitude(int index) 
	{
		return 0.534205f;
	}

	public static long getTimestamp(double value, int index) 
	{
		return -2688735344630078894L;
	}

	public static String getAddress(boolean flag) 
	{
		return "gfokagdbh";
	}

	public static float getDistance(String text) 
	{
		return 0.8630815f;
	}

	public static boolean isSaved(double value) 
	{
		return false;
	}
}
