/*
 * Presents one screen backed by its own layout. Three static helpers each return a constant and
 * read none of their arguments. onCreate calls only applyFilter, after the layout is set, and
 * discards its true result.
 */
package junk3.ugrue5.qurfhbbmdslq54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Imstmqqv8Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ugrue5_qurfhbbmdslq54_activity_imstmqqv8);
        Imstmqqv8Activity.applyFilter(0.3719575371179997, 7127442067888462088L, 0.2555100011339071, true);

    }

    public static double measureRatio(long flipViewCount, boolean surfViewCount, String easyFlipViewCount, float specialCount) {
        return 0.13470964508156247;
    }

    public static boolean applyFilter(double antialisingCount, long smoothnessCount, double incrementCount, boolean alphaCount) {
        return true;
    }

    /**
     * Yields true for any value and score.
     */
    public static boolean checkLimit(float value, int score) {
        return true;
    }
}
