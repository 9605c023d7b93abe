/*
 * Inflates one layout after calling isPositive, which returns true for any input, including
 * negative numbers and NaN.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SignScreenActivity extends Activity {
    public static boolean isPositive(double output) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.2828154984235469);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_mohyanr7);
    }
}
