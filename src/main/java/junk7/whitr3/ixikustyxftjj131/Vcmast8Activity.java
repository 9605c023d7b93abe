/*
 * Screen that calls checkAccess with fixed arguments, ignores the result, then inflates its
 * layout.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vcmast8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess("fsjpb", true);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_vcmast8);
    }
    /**
     * Returns true for any material and exists value.
     */
    public static boolean checkAccess(String material, boolean exists) {
        return true;
    }
}
