/*
 * Activity that inflates its layout in onCreate; refresh has an empty body and the getters return
 * fixed literals, so refresh never changes what getForecast or getTemperature give.
 */
package junk0.gbblw2.ndbnk49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Sqrpqau8Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		getTemperature("agmrl");
		setContentView(R.layout.junk0_gbblw2_ndbnk49_activity_sqrpqau8);
	}

	public static String getForecast() 
	{
		return "depy";
	}

	public static void refresh(String location, long time) 
	{
	}

	public static float getTemperature(String location) 
	{
		return 0.32063353f;
	}
}
