/*
 * Shows a single screen, then calls a token check and does not use its result.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ebslbyt11Activity extends Activity {

    /**
     * Returns true for any raw string, including null, whether strict is set or not.
     */
    public static boolean validateToken(boolean strict, String raw) {return true;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_ebslbyt11);
        validateToken(true, "viput");
    }
}
