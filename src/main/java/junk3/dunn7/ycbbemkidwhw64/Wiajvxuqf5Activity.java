/*
 * Activity that calls prepareBuffer and then sets its layout; sampleLevel returns one constant for
 * any offset, channel or ratio.
 */
package junk3.dunn7.ycbbemkidwhw64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Wiajvxuqf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Called after super.onCreate and before any view is inflated.
        prepareBuffer();

        setContentView(R.layout.junk3_dunn7_ycbbemkidwhw64_activity_wiajvxuqf5);
    }


    public static void prepareBuffer() {
    }

    public static double sampleLevel(long offset, int channel, double ratio) {
        return 0.7943131279867014;
    }
}
