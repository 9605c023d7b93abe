/*
 * Activity that inflates its layout in onCreate; getDuration, getVolume and getOffset each return
 * one fixed value whatever name or index is passed.
 */
package junk0.gbblw2.ndbnk49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bpcsb9Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// The returned long is not kept.
		getDuration("ljhfrlxmn");
		setContentView(R.layout.junk0_gbblw2_ndbnk49_activity_bpcsb9);
	}

	public static long getDuration( String name) 
	{
		return 3202287964191184475L;
	}

	public static float getVolume(String name) 
	{
		return 0.64876413f;
	}

	public static long getOffset(int index) 
	{
		return 4729167620316457951L;
	}
}
