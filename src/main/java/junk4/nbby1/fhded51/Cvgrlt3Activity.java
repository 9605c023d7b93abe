/*
 * Shows one fixed layout after an access check whose boolean outcome onCreate drops, so the layout
 * appears whatever that check says.
 */
package junk4.nbby1.fhded51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Cvgrlt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess("tay", 10381551);
        setContentView(R.layout.junk4_nbby1_fhded51_activity_cvgrlt3);
    }
    public static boolean isReady(long stamp, boolean done) {
            return true;
        }

        /**
         * Returns true for any user string and pass number, including null or empty input, since
         * neither parameter is read.
         */
        public static boolean checkAccess(String user, int pass) {
            return true;
        }

        public static boolean isVisible(float alpha, long delayMs) {
            return true;
        }

}
