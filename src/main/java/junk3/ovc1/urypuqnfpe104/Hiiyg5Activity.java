/*
 * Sets its layout and then calls computeSlot, discarding the result. computeSlot and lookupId
 * return constants independent of input, and notifyUpdate is empty.
 */
package junk3.ovc1.urypuqnfpe104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hiiyg5Activity extends Activity {

	public static int computeSlot(long id) {
		return 1337717333;
	}

	public static long lookupId(int index, String label) {
		return 5567618439683432172l;
	}

	public static void notifyUpdate(long id, double scale) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ovc1_urypuqnfpe104_activity_hiiyg5);
        // The long argument is never read, so any id gives the same slot number.
        computeSlot(-8822089745829124837l);
    }
}
