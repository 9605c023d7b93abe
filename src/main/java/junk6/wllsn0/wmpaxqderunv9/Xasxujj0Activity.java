/*
 * Activity that hashes a fixed label on create, discards the hash, and inflates its layout.
 */
package junk6.wllsn0.wmpaxqderunv9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Xasxujj0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        hashLabel("pgtkjrp");
        setContentView(R.layout.junk6_wllsn0_wmpaxqderunv9_activity_xasxujj0);
    }

    /**
     * The result is not derived from the prefix: every string, empty or null, gives the same int.
     */
    public static int hashLabel(String prefix) {
        return 1726063057;
    }

    /**
     * Content, index and size are ignored, and the same string is always returned.
     */
    public static String encodeTitle(String content, long index, float size) {
        return "npsteuxes";
    }
}
