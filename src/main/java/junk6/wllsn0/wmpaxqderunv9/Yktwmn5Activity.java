/*
 * Activity that inflates its layout after an enablement check whose answer is dropped.
 */
package junk6.wllsn0.wmpaxqderunv9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yktwmn5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isEnabled(false);
        setContentView(R.layout.junk6_wllsn0_wmpaxqderunv9_activity_yktwmn5);
    }

    /**
     * Returns false for both inputs, so the flag passed in never changes the result.
     */
    public static boolean isEnabled (boolean a) {
    return false;
}
}
