/*
 * Sets its layout after calling limitFor, which returns one fixed int regardless of base or index;
 * the result is not stored.
 */
package junk5.wqckld4.wvikrekmj48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ldotefcs2Activity extends Activity {

    public static int limitFor(long base, int index) {
        return 1847774014;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limitFor(1594206846375018021L, 515671126);
        setContentView(R.layout.junk5_wqckld4_wvikrekmj48_activity_ldotefcs2);
    }
}
