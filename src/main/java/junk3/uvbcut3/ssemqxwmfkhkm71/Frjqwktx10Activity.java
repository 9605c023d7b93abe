/*
 * Presents one screen. After the layout is set, onCreate calls getVersionCode and discards the
 * value. The remaining helpers return literals, or in the case of showNotice, do nothing.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Frjqwktx10Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_frjqwktx10);
        Frjqwktx10Activity.getVersionCode();

    }

    /**
     * Returns a fixed negative long, and nothing is read at run time.
     */
    public static long getVersionCode() {
        return -7475014336734044735L;
    }

    public static void showNotice(boolean actionBar) {
    }

    public static long getBuildTime() {
        return -2965272770271725077L;
    }

    /**
     * Both arguments are ignored.
     */
    public static float getDisplayScale(int indentSize, String lineStart) {
        return 0.48714375f;
    }

    public static int getLicenseId(int originIncluding, float responseIncluding, float flags) {
        return -1678503728;
    }
}
