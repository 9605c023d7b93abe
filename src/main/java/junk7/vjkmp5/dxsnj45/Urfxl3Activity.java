/*
 * Screen that calls labelFor with false and ignores the returned string before inflating its
 * layout; readStamp, mixSeed and clampGain are not called here.
 */
package junk7.vjkmp5.dxsnj45;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Urfxl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(false);
        setContentView(R.layout.junk7_vjkmp5_dxsnj45_activity_urfxl3);
    }
    public static long readStamp() {
        return -2500115180472815220L;
    }
    /**
     * The flip argument is not read, so true and false give the same string.
     */
    public static String labelFor(boolean flip) {
        return "skfigf";
    }
    public static long mixSeed(String label, int bias, float power, float spread) {
        return 6781342522181590056L;
    }
    public static float clampGain(float coeff) {
        return 0.22103035f;
    }
}
