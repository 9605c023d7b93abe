/*
 * Shows one layout screen: onCreate inflates the layout first and only then calls refresh. refresh
 * has an empty body and leaves the screen unchanged.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Shfseyjmo2Activity extends Activity {

    /**
     * Returns the same margin for any strings or flags, nulls included.
     */
    public static float getMargin(String value,boolean visible,boolean enabled,String caption) { return 0.75589037f; }

    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_shfseyjmo2);
        refresh();
    }

}
