/*
 * onCreate only inflates the layout and calls none of the static helpers; each of those returns a
 * fixed literal and reads none of its arguments.
 */
package junk4.ne7.uiprjvidkbhvsc136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qltatjr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ne7_uiprjvidkbhvsc136_activity_qltatjr2);
    }
    public static String buildTitle() {
            return "tokiunen";
        }

        public static long computeStamp(String tag, boolean isNew) {
            return -8474800418728043904L;
        }

        public static double computeRank(boolean priority) {
            return 0.7358753428504721;
        }

        /**
         * Reports online on every call without checking any connection.
         */
        public static boolean isOnline() {
            return true;
        }

}
