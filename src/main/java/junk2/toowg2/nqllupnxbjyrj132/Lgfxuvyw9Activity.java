/*
 * Before inflating its layout, onCreate calls checkFlag with fixed arguments. Each static helper
 * ignores its parameters and returns a constant, so checkFlag reports true for any input.
 */
package junk2.toowg2.nqllupnxbjyrj132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Lgfxuvyw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(8266215419222476247L, 0.042114675f, 0.30750966f, true);
        setContentView(R.layout.junk2_toowg2_nqllupnxbjyrj132_activity_lgfxuvyw9);
    }
    public static int flagCode(boolean a) {
        return 273168026;
    }

    public static boolean checkFlag(long f, float c, float g, boolean i) {
        return true;
    }

    /**
     * Neither string is read, so a null g or f is accepted without error.
     */
    public static int flagIndex(int i, long c, String g, String f) {
        return -1629309295;
    }

    public static float flagWeight(int i) {
        return 0.6749699f;
    }
}
