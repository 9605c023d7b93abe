/*
 * Activity that inflates its layout after calling getSnoozeDelay, which returns one fixed double
 * for any count, negative ones included; the result is not kept.
 */
package junk0.gbblw2.ndbnk49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rvebfp0Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		getSnoozeDelay(-230646877);
		setContentView(R.layout.junk0_gbblw2_ndbnk49_activity_rvebfp0);
	}

	public static double getSnoozeDelay( int count) 
	{
		return 0.6263537568990142;
	}
}
