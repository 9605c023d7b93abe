/*
 * Shows a single layout screen: onCreate calls getLabelFor with fixed arguments and then inflates
 * the layout. Each static helper returns a constant whatever its inputs and keeps no state.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jphlqtnd11Activity extends Activity {

    /**
     * Returns the same limit on every call.
     */
    public static float getLimit() { return 0.9670466f; }

    public static String getLabelFor(float offset,double level) { return "ylrk"; }

    public static int computeCount(int index,float level,float min) { return -1471651443; }

    /**
     * A null label causes no error here, since the argument is never dereferenced.
     */
    public static double getAverage(int first,int second,String label) { return 0.5679731316856345; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelFor(0.8979356f,0.011301161789492808);
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_jphlqtnd11);
    }

}
