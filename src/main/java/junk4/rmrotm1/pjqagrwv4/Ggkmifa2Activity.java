/*
 * Activity that calls loadName, drops the string, then inflates its layout; loadName always
 * returns one literal.
 */
package junk4.rmrotm1.pjqagrwv4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ggkmifa2Activity extends Activity {
    public static String loadName() {
        return "hfjgbgqd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadName();
        setContentView(R.layout.junk4_rmrotm1_pjqagrwv4_activity_ggkmifa2);
    }
}
