/*
 * Shows one screen by setting its layout, then builds a header string that is not kept. The
 * statics return literals or have empty bodies, so the buffer-clearing and merge checks share no
 * state.
 */
package junk8.jvnyo4.nvujetvxjmiv115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wtkcbuwpj8Activity extends Activity {

    public static void clearBuffers() {}

    public static boolean canMerge(boolean forced, boolean ready) {return false;}

    /**
     * Returns the same header for any factor, prefix, version or expiry.
     */
    public static String buildHeader(double factor, String prefix, long version, long expiry) {return "kdww";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jvnyo4_nvujetvxjmiv115_activity_wtkcbuwpj8);
        buildHeader(0.06414385711682846, "yqkswaerxi", 4810078570184455489L, -4852981778784038136L);
    }
}
