/*
 * Calls prepare with literal values before inflating its fixed layout; prepare's body is empty, so
 * what the activity shows comes only from setContentView. offset and index each return a fixed
 * constant.
 */
package junk9.sc8.qebqvywete69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fynyaghq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare(0.7971211797451242d, 0.61883533f, "pux", -393486998);
        setContentView(R.layout.junk9_sc8_qebqvywete69_activity_fynyaghq8);
    }
    public static float offset() { return 0.32111126f; }
    public static int index() { return -1091139507; }
    public static void prepare(double max, float threshold, String delta, int hint) {}
}
