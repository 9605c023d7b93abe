/*
 * Calls startScale before inflating the layout and drops the result; the three helpers hold no
 * state and each returns a constant.
 */
package junk8.uiu1.kmkjaiywm16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Gndmq1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        startScale();

        setContentView(R.layout.junk8_uiu1_kmkjaiywm16_activity_gndmq1);

    };
    public static double startScale() {
        return 0.6149578398133341;
    }
    /**
     * Never reports overdue, whatever frame or millisecond count it is given.
     */
    public static boolean isOverdue(int expectFrame, long expectMillis) {
        return false;
    }
    public static float fetchWeight(String name, double temperature, long width) {
        return 0.66910976f;
    }
}
