/*
 * Inflates one screen. Of its two statics, one returns a literal key and the other does nothing;
 * onCreate calls the empty one before setting the layout.
 */
package junk8.jhmi1.nlbtguycnpmv91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ymxorbg6Activity extends Activity {

    public static long packKey(double value, boolean flag, long nonce) {return 8516816654792484456L;}

    /**
     * Has an empty body: the level is not stored, so calling it has no effect.
     */
    public static void updateThreshold(float level) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateThreshold(0.4907729F);
        setContentView(R.layout.junk8_jhmi1_nlbtguycnpmv91_activity_ymxorbg6);
    }
}
