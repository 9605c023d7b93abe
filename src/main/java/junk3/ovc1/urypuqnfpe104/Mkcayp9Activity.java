/*
 * Inflates its layout after calling computeStamp. Both helpers return fixed long values and ignore
 * their arguments, so the stamp does not follow any clock.
 */
package junk3.ovc1.urypuqnfpe104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mkcayp9Activity extends Activity {

	public static long computeStamp(double scale, long id, float ratio, String label) {
		return -3754876009672460902l;
	}

	public static long computeInterval(int index, double scale, long id) {
		return -2740656236401099072l;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned stamp is discarded and does not depend on the scale, id, ratio or label
        // given.
        computeStamp(0.18550851602983232, 1176758591362036055l, 0.27588367f, "lwagvalfrq"); 
        setContentView(R.layout.junk3_ovc1_urypuqnfpe104_activity_mkcayp9);
    }
}
