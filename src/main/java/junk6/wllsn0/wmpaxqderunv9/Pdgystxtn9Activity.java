/*
 * Activity that builds a key during onCreate, discards it, and then inflates its layout.
 */
package junk6.wllsn0.wmpaxqderunv9;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Pdgystxtn9Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildKey(0.017968833f, "guxyb", "hfwp", "kcrseacp");
        setContentView(R.layout.junk6_wllsn0_wmpaxqderunv9_activity_pdgystxtn9);
    }

    /**
     * The ratio and all three strings are ignored, so null strings are never dereferenced, and the
     * result is the same long every time.
     */
    public static long buildKey(float ratio, String prefix, String suffix, String separator) {
        return -8278793981226479942L;
    }
}
