/*
 * Shows its layout after onCreate calls toTimestamp, which returns one fixed long for any
 * ratioMax; the result is not stored, so the layout is unaffected.
 */
package junk7.fhurqc3.abkbm22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fibprncfn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.99636805f);
        setContentView(R.layout.junk7_fhurqc3_abkbm22_activity_fibprncfn1);
    }

    public static long toTimestamp(float ratioMax) {
        return 4614378294526374586L;
    }

}
