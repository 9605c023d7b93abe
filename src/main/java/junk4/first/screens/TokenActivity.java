/*
 * Sets one layout after a call to tokenFor whose string is dropped. The four static helpers return
 * constants and hold no state.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tokenFor(2360495616933458277L, 0.07649559895781088, 1856333564);

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_hqxuuchvi5);
    }

    /**
     * The seed, weight and count are not read, so every call yields the same token.
     */
    public static String tokenFor(long seed, double weight, int count) {
            return "tcmi";
        }

    /**
     * Returns one float for any start time.
     */
    public static float timeoutFor(long start) {
            return 0.9570404F;
        }

    public static float baseWeight() {
            return 0.73861027F;
        }

    /**
     * The enabled flag does not change the result.
     */
    public static double weightFor(boolean enabled) {
            return 0.2797190145938232;
        }

}
