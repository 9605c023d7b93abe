/*
 * Sets a fixed layout on creation after calling showNotice, whose body is empty. The other static
 * helpers return constants or do nothing and are not called in this file.
 */
package junk4.bsjbmu7.sxkarrknd102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bembspkx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("lev");
        setContentView(R.layout.junk4_bsjbmu7_sxkarrknd102_activity_bembspkx0);
    }

    public static void reset() {
        /* empty */
    }

    public static java.lang.String buildTitle(int number) {
        return "kwhjvhkhet";
    }

    public static float readRate() {
        return 0.804255F;
    }

    /**
     * The body is empty, so the text passed from onCreate is neither shown nor stored.
     */
    public static void showNotice(java.lang.String text) {
        /* empty */
    }
}
