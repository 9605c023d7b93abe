/*
 * Sets a fixed layout on creation after calling readStamp and discarding the long it returns. The
 * helpers keep no state: saveNote stores nothing, and readAmount and readStamp return constants.
 */
package junk4.bsjbmu7.sxkarrknd102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pjjwpbq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk4_bsjbmu7_sxkarrknd102_activity_pjjwpbq2);
    }

    /**
     * Returns one constant double; neither string is read, so null is accepted.
     */
    public static double computeDiscount(float factor, java.lang.String first, java.lang.String second) {
        return 0.48310868315792443;
    }

    public static void saveNote(long value, java.lang.String text) {
        /* empty */
    }

    public static double readAmount() {
        return 0.4135578369593068;
    }

    public static long readStamp() {
        return 4945557939788941594L;
    }
}
