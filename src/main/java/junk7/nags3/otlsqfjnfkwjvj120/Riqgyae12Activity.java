/*
 * Shows a single layout screen: onCreate calls getOffsetCode with a fixed code before inflating
 * the layout. Each helper returns a constant.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Riqgyae12Activity extends Activity {

    /**
     * Ignores code, so every input, zero and negative values included, maps to the same int.
     */
    public static int getOffsetCode(int code) { return -2081187237; }

    public static long getDuration(long hash,float level) { return -3850333289723889894L; }

    public static String getHeader(int count) { return "gtbeldwjp"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetCode(-1030257749);
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_riqgyae12);
    }

}
