/*
 * Sets one layout as the activity's content; the single static helper, logEvent, has an empty body
 * and does nothing with its arguments.
 */
package junk6.jjkekb7.cypmmog119;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Kuuvxua5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jjkekb7_cypmmog119_activity_kuuvxua5);
    }
    public static void logEvent(long b, String text) {
    }
}
