/*
 * Inflates its layout, then calls drawFrame, which has an empty body, so the screen is exactly the
 * layout; the other helpers each return one constant regardless of arguments.
 */
package junk8.ptwirk6.crkwu78;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Hcboa2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ptwirk6_crkwu78_activity_hcboa2);
        drawFrame(1079552649, 0.027408143658774753, 0.5161132796750384, 0.00679785f);

    };
    /**
     * Reports true for every width and height, including negative or NaN sizes, since neither is
     * compared.
     */
    public static boolean isInRange(boolean cached, float width, float height) {
        return true;
    }
    public static long makeStamp(int pairs) {
        return 7145926607179598589L;
    }
    public static long makeDelay(double factor) {
        return 6317278589050429907L;
    }
    public static double parseFactor(String encode) {
        return 0.5507884075418503;
    }
    public static void drawFrame(int iRadius, double factor1, double factor2, float sampleRate) {
    }
}
