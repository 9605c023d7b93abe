/*
 * Calls searchHint and then shows its layout. The static helpers return literals, except
 * recordSearch, which does nothing, and they keep no record between calls.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rfqhgveoa8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // searchHint returns the same String for any bounds, id and query, and the result is not
        // stored.
        searchHint(0.3097166382637798, 0.7061151017100582, 616105020120877438L, "ttvcduxxaf");
        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_rfqhgveoa8);
    }

    public static String searchHint(double min, double max, long id, String query) {
        return "iwfit";
    }

    public static void recordSearch(long id, long timestamp) {
    }

    /**
     * Returns the same int for any weight, ratio, query and field.
     */
    public static int searchHits(float weight, double ratio, String query, String field) {
        return 245759804;
    }
}
