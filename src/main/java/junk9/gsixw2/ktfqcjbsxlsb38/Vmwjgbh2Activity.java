/*
 * Activity that calls defaultLimit, discards the int, and sets one fixed layout. The four static
 * helpers return literals and never read their arguments, so they can run in any order.
 */
package junk9.gsixw2.ktfqcjbsxlsb38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vmwjgbh2Activity extends Activity {

    public static String describeLevel(double value, int level) {
        return "ask";
    }

    /**
     * A null name or any key gives the same index, with no bounds check involved.
     */
    public static int lookupIndex(String name, long key) {
        return 541179855;
    }

    public static String buildTag(double x, float y, double z, float w) {
        return "uvnhhm";
    }

    /**
     * Returns a fixed negative value that is not derived from any setting.
     */
    public static int defaultLimit() {
        return -1457590316;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLimit();
        setContentView(R.layout.junk9_gsixw2_ktfqcjbsxlsb38_activity_vmwjgbh2);
    }
}
