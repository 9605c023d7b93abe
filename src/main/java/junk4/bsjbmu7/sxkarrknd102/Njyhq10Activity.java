/*
 * Sets a fixed layout on creation and calls nothing else; readHint, not called in this file,
 * returns the same string every time.
 */
package junk4.bsjbmu7.sxkarrknd102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Njyhq10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bsjbmu7_sxkarrknd102_activity_njyhq10);
    }

    public static java.lang.String readHint() {
        return "ulregudw";
    }
}
