/*
 * Activity that inflates its layout and then calls getReceiptText; every static helper returns a
 * fixed literal or, for logTransaction, does nothing.
 */
package junk0.gbblw2.ndbnk49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kifwbuwv2Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gbblw2_ndbnk49_activity_kifwbuwv2);
		// Runs after setContentView; the returned text is not kept, so the order has no effect.
		getReceiptText(8849456391485029099L,false,"ckxkhxs");
	}

	public static String getReceiptText( long id, boolean flag, String text) 
	{
		return "pmw";
	}

	public static boolean isApproved(int code) 
	{
		return true;
	}

	public static void logTransaction(String text) 
	{
	}

	public static int getAmountCents(double first,double second,int count,float rate) 
	{
		return -1322498017;
	}
}
