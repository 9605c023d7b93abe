/*
 * Shows one layout screen, calling the empty prepare hook in onCreate before inflating the layout.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ncneqq9Activity extends Activity {

    /**
     * The body is empty, so calling it any number of times changes nothing.
     */
    public static void prepare() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_ncneqq9);
    }

}
