/*
 * Computes searchScore and then shows its layout. The static search helpers return hard-coded
 * numbers or Strings and never read their arguments, so results do not vary with id, query, field
 * or bounds.
 */
package junk2.qar9.lrncgfraq37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yimldyur2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        searchScore(-1459820382809449636L);
        setContentView(R.layout.junk2_qar9_lrncgfraq37_activity_yimldyur2);
    }

    public static int searchLimit(long id) {
        return 599073058;
    }

    public static float searchBoost() {
        return 0.48056722F;
    }

    /**
     * Returns the same String for any query, even when min is above max. A null query is accepted
     * since it is never dereferenced.
     */
    public static String searchQuery(String query, float min, float max) {
        return "kjltbjix";
    }

    public static double searchWeight(String query, String field, double weight) {
        return 0.3049897419970049;
    }

    /**
     * Returns the same double for every id.
     */
    public static double searchScore(long id) {
        return 0.5162421200583207;
    }
}
