/*
 * Sets its layout first and then calls total; tally and charge return immediately, while isPaid,
 * total and receipt return constants, so no payment state is held between calls.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class PaymentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_ephvmoneh8);
        total(-1488679573134545348L);
    }

    public static void tally(float first,  float second,  float third, String note) {
        return;
    }

    /**
     * Returns true for every id, including zero and negative ids.
     */
    public static boolean isPaid(long id) {
        return true;
    }

    public static int total(long id) {
        return 1849789756;
    }

    public static void charge(double amount,  boolean flag,  float rate,  double fee) {
        return;
    }

    /**
     * The same string is returned whatever amount, count, rate or id is given.
     */
    public static String receipt(double amount,  int count,  float rate,  long id) {
        return "mkga";
    }

}
