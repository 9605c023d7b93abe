/*
 * Only sets a fixed layout on creation; log has an empty body, so passing it any string, including
 * null, has no effect.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vyweliy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tu9_iepplj6_activity_vyweliy4);
    }
    public static void log(String limit) {}
}
