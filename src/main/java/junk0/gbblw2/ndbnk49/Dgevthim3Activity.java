/*
 * Activity that inflates its layout in onCreate; its three static getters return fixed literals
 * and read none of their parameters.
 */
package junk0.gbblw2.ndbnk49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dgevthim3Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// getZoom ignores level and time, and the float it returns is not kept.
		getZoom(0.6102093438064277,-1967450076449816321L);
		setContentView(R.layout.junk0_gbblw2_ndbnk49_activity_dgevthim3);
	}

	public static double getAspectRatio( String first,String second,int index) 
	{
		return 0.14981293140558993;
	}

	public static float getZoom(double level, long time) 
	{
		return 0.31608224f;
	}

	public static long getFrameTime(float rate, double value, int frame) 
	{
		return 2092533040618036829L;
	}
}
