/*
 * Sets a fixed layout on creation after calling formatLabel, which returns the same short string
 * for any factor and text, so the discarded result affects nothing.
 */
package junk3.yl0.teivdmaev139;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tcplli2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.9022123F, "oqfkoo");
        setContentView(R.layout.junk3_yl0_teivdmaev139_activity_tcplli2);
    }

    public static java.lang.String formatLabel(float factor, java.lang.String text) {
        return "uub";
    }
}
