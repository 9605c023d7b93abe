/*
 * Calls pageIndex and then shows its layout. Both static helpers return constants that do not
 * depend on their arguments.
 */
package junk2.sd1.xixjuwrjhqfjp27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nyvlhika1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageIndex(0.8885442536371395, -3040445847661607753L, "vdaruk");
        setContentView(R.layout.junk2_sd1_xixjuwrjhqfjp27_activity_nyvlhika1);
    }

    public static float pageRatio(long id) {
        return 0.6842341F;
    }

    /**
     * Returns the same int for any ratio, id and name. A null name is accepted since it is never
     * read.
     */
    public static int pageIndex(double ratio, long id, String name) {
        return 23627688;
    }
}
