/*
 * Activity that inflates its layout in onCreate; startTimer has an empty body and the other
 * helpers return fixed literals, so no timer state is held between calls.
 */
package junk0.gbblw2.ndbnk49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Oogyxrwm5Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		getRemaining(0.424097691118152,0.6856098f,-6311304838577082504L,5096208461563623454L);
		setContentView(R.layout.junk0_gbblw2_ndbnk49_activity_oogyxrwm5);
	}

	public static void startTimer(String name, int duration, String first, String second) 
	{
	}

	/**
	 * Returns the same long for any start and end; no difference between them is computed.
	 */
	public static long getRemaining( double value,float rate, long start, long end) 
	{
		return 1259816968057936558L;
	}

	public static boolean isExpired(float rate, long time, int index) 
	{
		return false;
	}

	public static String getLabelText(int first, double value, int second) 
	{
		return "nulmyies";
	}

	public static int getDefaultMinutes() 
	{
		return -938147375;
	}
}
