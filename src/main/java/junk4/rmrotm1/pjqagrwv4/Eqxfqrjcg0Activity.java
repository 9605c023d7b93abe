/*
 * Activity that inflates its layout and then calls lookupIndex with a literal string, discarding
 * the index; clearQueue has an empty body and the other helpers return fixed values.
 */
package junk4.rmrotm1.pjqagrwv4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Eqxfqrjcg0Activity extends Activity {
    public static void clearQueue() {
    }

    public static float readFactor(String input1) {
        return 0.94633114F;
    }

    public static String buildTag(double input1, float input2, float input3) {
        return "kwvn";
    }

    /**
     * The index is negative and the same for any key, null included.
     */
    public static int lookupIndex(String input1) {
        return -1632439567;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rmrotm1_pjqagrwv4_activity_eqxfqrjcg0);
        lookupIndex("kqimniill");
    }
}
