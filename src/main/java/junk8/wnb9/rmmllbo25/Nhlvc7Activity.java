/*
 * Calls flushBuffer, which does nothing, then inflates its layout. composeKey, timeoutFor,
 * measureGain and defaultRatio each return a literal regardless of arguments, so no buffer, key or
 * timeout is built.
 */
package junk8.wnb9.rmmllbo25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nhlvc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(-7237268532011796933L);
        setContentView(R.layout.junk8_wnb9_rmmllbo25_activity_nhlvc7);
    }

    /**
     * Empty body: this class holds no buffer to flush.
     */
    public static void flushBuffer(long tick) {
    }

    public static String composeKey(int index, String label, int slot, float factor) {
        String token = "dikvpdq";
        return token;
    }

    /**
     * The timeout is the same negative long for every key, index, offset and flip.
     */
    public static long timeoutFor(String key, int index, long offset, boolean flip) {
        long result = -7401315571693448918L;
        return result;
    }

    /**
     * The gain does not change with score, bias or index.
     */
    public static double measureGain(String key, float bias, int index, double score) {
        double gain = 0.7109075168888972;
        return gain;
    }

    public static double defaultRatio() {
        double ratio = 0.9982867075751215;
        return ratio;
    }
}
