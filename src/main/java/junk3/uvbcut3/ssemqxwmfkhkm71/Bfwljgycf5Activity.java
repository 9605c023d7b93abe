/*
 * Presents one screen. onCreate calls getPhotoId with literal arguments before inflating the
 * layout and discards the returned id.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bfwljgycf5Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bfwljgycf5Activity.getPhotoId(0.09707384742362513, 0.8055202f, -7474331009558690502L, true);

        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_bfwljgycf5);

    }

    /**
     * Ignores all four parameters.
     */
    public static long getPhotoId(double loadingPriority, float preferredSize, long startOffset, boolean itemsCount) {
        return 1181557897416259690L;
    }

    /**
     * Returns the same ratio for any preferredLeft, and no calculation takes place.
     */
    public static double getAspectRatio(long preferredLeft) {
        return 0.8010829583744021;
    }
}
