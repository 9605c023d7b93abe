/*
 * Screen that calls a labelling helper when created and then inflates its layout. Both static
 * helpers return fixed strings and read no shared data.
 */
package junk7.wnvfwa6.hadxn3;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Uljhmnynl6Activity extends Activity {
    /**
     * Returns one string for every entry, NaN included.
     */
    public static String labelValue(double entry) {
        return "vtchf";
    }

    /**
     * The tag does not depend on category, lookup or delta.
     */
    public static String tagRecord(float category, int lookup, long delta) {
        return "jekrh";
    }

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate( savedInstanceState );
         // The label is not used afterwards, so the view is unaffected.
         labelValue(0.25414432135984877);
         setContentView(R.layout.junk7_wnvfwa6_hadxn3_activity_uljhmnynl6);
     }
}
