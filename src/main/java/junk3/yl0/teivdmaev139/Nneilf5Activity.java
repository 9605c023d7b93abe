/*
 * Sets a fixed layout on creation after calling readTimestamp, the only one of the three static
 * helpers called here. Each helper returns a constant or does nothing.
 */
package junk3.yl0.teivdmaev139;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nneilf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk3_yl0_teivdmaev139_activity_nneilf5);
    }

    public static long computeDelay(float factor) {
        return 2382243579114771597L;
    }

    /**
     * The body is empty, so neither the factor nor the message, even null, has any effect.
     */
    public static void logMessage(float factor, java.lang.String message) {
        /* empty */
    }

    public static long readTimestamp() {
        return -6942324061983920672L;
    }
}
