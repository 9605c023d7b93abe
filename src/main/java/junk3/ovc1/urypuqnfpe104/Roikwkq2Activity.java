/*
 * Calls applyOffset, whose body is empty, and then inflates its layout, so the index and ratio
 * passed change no state or view.
 */
package junk3.ovc1.urypuqnfpe104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Roikwkq2Activity extends Activity {

	public static void applyOffset(int index, float ratio) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-233024119, 0.107838094f);
        setContentView(R.layout.junk3_ovc1_urypuqnfpe104_activity_roikwkq2);
    }
}
