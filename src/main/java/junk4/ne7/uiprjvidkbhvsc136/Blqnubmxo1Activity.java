/*
 * Shows one layout after parsing a fixed string into a float that onCreate discards; both helpers
 * return fixed literals and keep no state.
 */
package junk4.ne7.uiprjvidkbhvsc136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Blqnubmxo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCoordinate("ppqcnlvkha");
        setContentView(R.layout.junk4_ne7_uiprjvidkbhvsc136_activity_blqnubmxo1);
    }
    public static long computeDistance(long base, float ratio, String bias) {
            return 809104846930779380L;
        }

        /**
         * The text is never read, so null, empty or malformed input all give the same float, and
         * no exception is thrown.
         */
        public static float parseCoordinate(String text) {
            return 0.3663789f;
        }

}
