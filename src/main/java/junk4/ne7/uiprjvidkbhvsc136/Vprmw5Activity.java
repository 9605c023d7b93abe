/*
 * Shows one layout after a capacity helper whose int result onCreate drops.
 */
package junk4.ne7.uiprjvidkbhvsc136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vprmw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCapacity();
        setContentView(R.layout.junk4_ne7_uiprjvidkbhvsc136_activity_vprmw5);
    }
    public static int computeCapacity() {
            return 1777822747;
        }

        /**
         * Returns true for any version, density and name, including a null name, since none of
         * them is read.
         */
        public static boolean isSupported(int version, float density, String name) {
            return true;
        }

}
