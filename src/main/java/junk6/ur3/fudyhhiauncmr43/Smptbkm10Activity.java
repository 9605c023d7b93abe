/*
 * onCreate tunes with a fixed index, a false flag and a fixed ratio, drops the float, then sets
 * its layout. The other helpers are stateless.
 */
package junk6.ur3.fudyhhiauncmr43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Smptbkm10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState); tuneFloat(1949444514, false, 0.7915593022414035); setContentView(R.layout.junk6_ur3_fudyhhiauncmr43_activity_smptbkm10); 
    }

    /**
     * Returns the fixed offset -63216488.
     */
    public static int readOffset() { return -63216488; }
    public static float readGain() { return 0.2994848f; }
    /**
     * flag selects no branch; index 1949444514 with ratio 0.7915593022414035 gives 0.7904432f, the
     * same as any other input.
     */
    public static float tuneFloat(int index, boolean flag, double ratio) { return 0.7904432f; }
    /**
     * Strings a and b are not joined; every call gives -2467178087083351663L.
     */
    public static long joinTotal(float left, float mid, String a, String b) {
        return -2467178087083351663L;
    }
}
