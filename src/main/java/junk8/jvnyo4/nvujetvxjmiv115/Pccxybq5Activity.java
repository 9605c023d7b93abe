/*
 * Shows one screen from its layout. Before that, onCreate calls a queue method with an empty body,
 * so nothing is scheduled. The other statics return constants or do nothing.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pccxybq5Activity extends Activity {

    public static void queueTask(boolean urgent, long delay, float weight) {}

    public static boolean acceptOffer(int quantity, boolean strict, long expiry, float multiplier) {return true;}

    public static void dropFrame(float ratio) {}

    /**
     * Returns a fixed count that does not follow any queued work.
     */
    public static int activeCount() {return 947541226;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The large delay and the weight are not stored or acted on, and the call returns
        // immediately.
        queueTask(true, 8165519999514688945L, 0.25646037F);
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_pccxybq5);
    }
}
