/*
 * Activity that inflates its layout in onCreate; its static checks return fixed booleans or
 * counts, so isInRange is false and isVisible and isClustered are true for any input.
 */
package junk0.gbblw2.ndbnk49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fshclis6Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// The boolean from isVisible is not kept.
		isVisible(498858591,1077148406);
		setContentView(R.layout.junk0_gbblw2_ndbnk49_activity_fshclis6);
	}

	public static boolean isVisible(int x, int y) 
	{
		return true;
	}

	public static int getMarkerCount(long id, String first, String second, boolean flag) 
	{
		return 203568481;
	}

	public static boolean isInRange( float radius,int index, boolean flag, double distance) 
	{
		return false;
	}

	public static boolean isClustered( float radius,int index, double distance, long time) 
	{
		return true;
	}
}
