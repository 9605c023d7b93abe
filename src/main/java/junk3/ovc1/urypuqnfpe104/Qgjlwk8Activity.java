/*
 * Calls lookupCode and then inflates its layout. lookupCode returns a fixed negative int whatever
 * label, id or flag it receives.
 */
package junk3.ovc1.urypuqnfpe104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qgjlwk8Activity extends Activity {

	public static int lookupCode(String label, long id, boolean flag) {
		return -1354620038;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No lookup takes place, and the returned code is discarded.
        lookupCode("qlhbh", -3002380394415767914l, (true));
        setContentView(R.layout.junk3_ovc1_urypuqnfpe104_activity_qgjlwk8);
    }
}
