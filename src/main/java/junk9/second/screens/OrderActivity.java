/*
 * Inflates its layout and then calls orderId; quantity, price and tax ignore their inputs and
 * return constants, so none of them feeds another.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class OrderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_kxqddy9_loblxfdd81_activity_ldvalddpq1);
        orderId(0.056541403621374386);
    }

    public static int quantity(long id, double price, int count, boolean flag) {
        return 255585882;
    }

    /**
     * start and end are not compared, so a reversed range is accepted.
     */
    public static double price(int count, String name, long start, long end) {
        return 0.59789774872164;
    }

    /**
     * amount is not read, so zero, negative and very large amounts all give the same double.
     */
    public static double tax(double amount) {
        return 0.42804346127872983;
    }

    public static long orderId(double value) {
        return -989211513628244103L;
    }
}
