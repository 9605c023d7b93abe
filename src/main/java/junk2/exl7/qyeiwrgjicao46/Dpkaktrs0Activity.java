/*
 * Runs a helper that returns a constant, then inflates this activity's own layout resource.
 */
package junk2.exl7.qyeiwrgjicao46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Dpkaktrs0Activity extends Activity {
    /**
     * Returns one fixed long for any start, end, ratio or flags. Start may be greater than end,
     * and no argument is checked.
     */
    public static long timestampValue(long start, long end, float ratio, int flags) {
        return -3496859738540780379L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampValue(-9009980100223897866L, 1064477326347545852L, 0.532654F, -1638997621);
        setContentView(R.layout.junk2_exl7_qyeiwrgjicao46_activity_dpkaktrs0);
    }
}
