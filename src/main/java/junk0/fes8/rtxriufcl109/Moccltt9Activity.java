/*
 * Activity that inflates its layout in onCreate; its three static methods each return a fixed long
 * without reading their parameters.
 */
package junk0.fes8.rtxriufcl109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Moccltt9Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// addOffset's result is not kept, so this call does nothing before the layout is set.
		addOffset(0.21211237f,0.31321937f,6723898047662398836L);
		setContentView(R.layout.junk0_fes8_rtxriufcl109_activity_moccltt9);
	}

	public static long getStartTime() 
	{
		return -7646506023600905246L;
	}

	public static long addOffset( float first,float second, long base) 
	{
		return 6414844294235723897L;
	}

	public static long getElapsed(double value, int start, int end) 
	{
		return -4372335563453731760L;
	}
}
