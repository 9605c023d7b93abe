/*
 * Activity that sets its layout and then calls adjustLevel, which yields the same float for any
 * level and step.
 */
package junk5.bcbp6.qyweqcrvtph72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Krsdk10Activity extends Activity {
public static float adjustLevel(float level,int step){
return 0.7742129f;
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bcbp6_qyweqcrvtph72_activity_krsdk10);
adjustLevel(0.73161864f,724698272);
    }

}
