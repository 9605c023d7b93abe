/*
 * Shows one layout screen and then calls computeYield, whose double result is stored in a local;
 * the method returns the same constant for any limit, name or count.
 */
package junk6.kwvtjj5.mhookmiq105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vfkbp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kwvtjj5_mhookmiq105_activity_vfkbp1);
        double rate = computeYield(-1633309597029133712L, "bejfwea", 0.5924192570537721);
    }
    public static double computeYield(long limit, String name, double count) {
        return 0.09135063315144198;
    }
}
