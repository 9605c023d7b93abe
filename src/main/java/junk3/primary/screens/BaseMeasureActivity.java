/*
 * Shows a fixed layout when the activity is created, then calls measureBase and discards its
 * constant result. The static helpers here ignore their arguments and return fixed values.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class BaseMeasureActivity extends Activity
{
    /**
     * Returns true for any input, even a null reason.
     */
    public static boolean checkToken(String reason, boolean threshold) {
        return true;
    }
    
    public static double measureBase() {
        return 0.747028927967236;
    }
    
    public static float sampleLevel(double base, int factor) {
        return 0.9029014f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_asjelb9_ssmhbsoo57_activity_yigkj2);
        measureBase();
    }

}
