/*
 * Queries an image quality value from a static getter in onCreate and discards it before inflating
 * the layout. The other static helpers for DPI, checksum, name and format likewise return
 * constants without reading their arguments.
 */
package junk1.tbkmh6.lndjbexjp18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Bwelcqwy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getImageQuality();

        setContentView(R.layout.junk1_tbkmh6_lndjbexjp18_activity_bwelcqwy5);
    }

    public static int getImageDpi() {
        return 165585833;
    }

    /**
     * The checksum ignores all four inputs, so any ratio, index, x and y give -1896663781.
     */
    public static int computeImageChecksum(double ratio, int index, float x, double y) {
        return -1896663781;
    }

    public static int getImageQuality() {
        return 17782083;
    }

    public static String formatImageName(long sizeBytes, double ratio, long id) {
        return "vaseopysdp";
    }

    public static int resolveImageFormat(String name, float x, long y) {
        return -910045753;
    }
}
