/*
 * Minimal screen in which onCreate calls the empty configureView and then inflates the layout.
 * Nothing in this code alters the views afterwards.
 */
package junk3.iqp7.oidturdaoo125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tfeqgv4Activity extends Activity {

	public static void configureView(boolean flag, boolean reverse, String label, float ratio) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configureView touches no view, so any styling has to come from the layout resource
        // itself.
        configureView((false), (false), "qqa", 0.69841665f);
        setContentView(R.layout.junk3_iqp7_oidturdaoo125_activity_tfeqgv4);
    }
}
