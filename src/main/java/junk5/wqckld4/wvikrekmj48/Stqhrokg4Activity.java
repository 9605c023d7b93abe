/*
 * Sets its layout after calling isAllowed, which returns true for any bias and any zoom string,
 * including null; the answer is not used.
 */
package junk5.wqckld4.wvikrekmj48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Stqhrokg4Activity extends Activity {

    public static boolean isAllowed(long bias, String zoom) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-4202436586442265264L, "edollkhwn");
        setContentView(R.layout.junk5_wqckld4_wvikrekmj48_activity_stqhrokg4);
    }
}
