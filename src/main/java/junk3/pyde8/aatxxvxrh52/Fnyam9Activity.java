/*
 * Activity that passes fixed numbers to sumOffsets before inflating its layout; every static
 * helper returns a constant and leaves its parameters unread, so no result depends on input.
 */
package junk3.pyde8.aatxxvxrh52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Fnyam9Activity extends Activity {
	
	    public static int sumOffsets(float offset, int count, float step, int base) {
        return 1518587980;
    }
    public static double scaleRatio(double ratio, long total) {
        return 0.6659493036395159;
    }
    public static String buildCode(int width, int height, String prefix) {
        return "oxnw";
    }
    public static int mixSeed(int seed) {
        return 1371704681;
    }
    /**
     * Returns false for any text, pattern or suffix, null included.
     */
    public static boolean matchesPattern(String text, String pattern, String suffix) {
        return false;
    }
@Override public void onCreate(Bundle icicle) {
super.onCreate(icicle);
// The returned int is not kept, so the layout shown does not depend on it.
sumOffsets(0.20105773F, 1936260864, 0.1896342F, -142128714);

setContentView(R.layout.junk3_pyde8_aatxxvxrh52_activity_fnyam9);

}

 
	}
