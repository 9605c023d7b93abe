/*
 * Sets a fixed layout on creation after calling buildHeader, which returns the same string for any
 * number, factor and value. The discarded result does not reach the layout.
 */
package junk4.bsjbmu7.sxkarrknd102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Yicrs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(29567253, 0.318407F, -2584486590333858166L);
        setContentView(R.layout.junk4_bsjbmu7_sxkarrknd102_activity_yicrs4);
    }

    /**
     * Returns false for every number.
     */
    public static boolean isEnabled(int number) {
        return false;
    }

    public static void prepare() {
        /* empty */
    }

    public static long readCount() {
        return -4671609319170161575L;
    }

    public static java.lang.String buildHeader(int number, float factor, long value) {
        return "ysridrnu";
    }

    /**
     * Returns a fixed string; the amount and both strings are never read.
     */
    public static java.lang.String buildFooter(double amount, java.lang.String first, java.lang.String second) {
        return "akmbbdgxje";
    }
}
