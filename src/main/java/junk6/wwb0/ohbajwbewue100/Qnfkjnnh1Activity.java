/*
 * Activity that looks up an icon label, discards it, and sets its layout. Its static getters
 * return fixed widths, labels and scales.
 */
package junk6.wwb0.ohbajwbewue100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qnfkjnnh1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        iconLabel(true);
        setContentView(R.layout.junk6_wwb0_ohbajwbewue100_activity_qnfkjnnh1);
    }

    public static float borderWidth() {
        return 0.05343926f;
    }

    public static String iconLabel(boolean strictMode) {
        return "xdmhotctv";
    }

    /**
     * The long and epsilon are unused, so the caption is always the same text.
     */
    public static String captionText(long affine, float epsilon) {
        return "hvspjrputl";
    }

    /**
     * A null path or a zero count does no harm, since neither is read.
     */
    public static float fontScale(String path, int newCount) {
        return 0.37115842f;
    }
}
