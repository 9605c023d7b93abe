/*
 * Activity that calls updateBalance with literal values before setting its layout; none of the
 * static methods reads or writes shared state.
 */
package junk3.dunn7.ycbbemkidwhw64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qgfimgdx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBalance(0.029666266302549538, true, 0.16703087438518782);

        setContentView(R.layout.junk3_dunn7_ycbbemkidwhw64_activity_qgfimgdx0);
    }


    public static void recordEntry(String key, boolean flag, boolean toggle) {
    }

    /**
     * Returns false for any input, even a count below its limit or a null token, since no argument
     * is read.
     */
    public static boolean checkAccess(long id, String token, int count, int limit) {
        return false;
    }

    public static void updateBalance(double amount, boolean credit, double rate) {
    }

    public static void reset() {
    }
}
