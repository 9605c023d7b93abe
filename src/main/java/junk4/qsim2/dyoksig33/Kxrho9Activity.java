/*
 * Activity that calls isReady once, ignores its answer and sets its layout; isReady returns false
 * for every int.
 */
package junk4.qsim2.dyoksig33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kxrho9Activity extends Activity {
    public static boolean isReady(int input1) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1316099307);
        setContentView(R.layout.junk4_qsim2_dyoksig33_activity_kxrho9);
    }
}
