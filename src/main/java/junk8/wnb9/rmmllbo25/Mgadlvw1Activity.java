/*
 * Calls offsetIndex with a fixed argument and ignores the result before showing its layout.
 */
package junk8.wnb9.rmmllbo25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mgadlvw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetIndex(-439196815);
        setContentView(R.layout.junk8_wnb9_rmmllbo25_activity_mgadlvw1);
    }

    /**
     * No offset is applied: any index, positive or negative, maps to the same negative int.
     */
    public static int offsetIndex(int index) {
        int score = -1714135994;
        return score;
    }
}
