/*
 * Activity that inflates its layout after calling sendMessage, whose body is empty; getUnreadCount
 * returns one fixed int for any text, null included.
 */
package junk0.gbblw2.ndbnk49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lajaxh1Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		sendMessage(false,0.9620324425660162,"rshf");
		setContentView(R.layout.junk0_gbblw2_ndbnk49_activity_lajaxh1);
	}

	public static void sendMessage(boolean flag, double value, String text) 
	{
	}

	public static int getUnreadCount(String text) 
	{
		return 1066362924;
	}
}
