/*
 * Sets one layout as the screen content after calling a lookup helper. The three statics return
 * constants regardless of key, tag or fallback and keep no shared state.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ctsjyack12Activity extends Activity {

    public static int poolSize() {return 1734308444;}

    public static long hashSalt(float normal, String tag, long prefix) {return -5626546363607530161L;}

    /**
     * The fallback string is never read, so a null or empty fallback gives the same code.
     */
    public static int lookupCode(long key, String fallback) {return 204125282;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(-9104585570578237887L, "paq");
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_ctsjyack12);
    }
}
