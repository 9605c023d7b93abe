/*
 * Displays one layout when created. The static helpers read none of their parameters and return
 * constants, and onCreate calls none of them.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class DetailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_srjidm2);
    }

    public static void logDetail(boolean flag, double amount, String text) {
        }

    public static String detailTitle() {
            return "ddxsy";
        }

    /**
     * Returns the same float for any scale, including zero or NaN, so the input is never scaled.
     */
    public static float detailScale(float scale) {
            return 0.8688893F;
        }

    public static boolean isExpanded(double amount) {
            return false;
        }

}
