/*
 * Screen that calls combineSlots with fixed arguments before inflating its layout; encodeLevel,
 * baseStamp, countMatches and readBias are not called here, and each returns a constant.
 */
package junk7.whitr3.ixikustyxftjj131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mhabywvn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineSlots(-7895834499122295942L, 1854133739, -3624990811416251550L, 0.29807812f);
        setContentView(R.layout.junk7_whitr3_ixikustyxftjj131_activity_mhabywvn6);
    }
    public static String encodeLevel(double scale) {
        return "mvj";
    }
    public static long baseStamp() {
        return 4102232805258134777L;
    }
    /**
     * Neither flags nor mask is read; the same int comes back for every input.
     */
    public static int combineSlots(long flags, int limit, long mask, float delay) {
        return 1423697694;
    }
    public static int countMatches(double coeff, String path, boolean add, long amount) {
        return 2036323011;
    }
    public static float readBias() {
        return 0.09359002f;
    }
}
