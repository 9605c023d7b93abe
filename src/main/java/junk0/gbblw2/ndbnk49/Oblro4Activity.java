/*
 * Activity that inflates its layout in onCreate; isPaid is always true, isShipped always false and
 * getStatusText always one fixed string, whatever the arguments.
 */
package junk0.gbblw2.ndbnk49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oblro4Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// The result of isShipped is not kept.
		isShipped(0.6248504865983533,156659177,0.8648735f);
		setContentView(R.layout.junk0_gbblw2_ndbnk49_activity_oblro4);
	}

	public static boolean isPaid(int code, long firstTime, boolean flag, long secondTime) 
	{
		return true;
	}

	public static boolean isShipped(double value,int count,float weight) 
	{
		return false;
	}

	public static String getStatusText(double value, boolean flag, float weight) 
	{
		return "iywpcveqjv";
	}
}
