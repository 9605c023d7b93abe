/*
 * Activity that inflates its layout in onCreate; calculateDiscount and formatPrice return fixed
 * literals regardless of arguments.
 */
package junk0.fes8.rtxriufcl109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mrusyv0Activity extends Activity
{

    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
		// The double from calculateDiscount is not kept, so apply being true changes nothing.
		calculateDiscount(0.6056910597429436,4742559126569711714L,true);
		setContentView(R.layout.junk0_fes8_rtxriufcl109_activity_mrusyv0);
	}

	public static double calculateDiscount( double rate,long amount, boolean apply) 
	{
		return 0.717989270293036;
	}

	public static String formatPrice(float price, int precision) 
	{
		return "ygghcafoo";
	}
}
