/*
 * Presents a single screen from its layout. After setContentView, onCreate calls getItemId with
 * literal arguments and drops the returned id. The other helpers likewise return constants without
 * reading their parameters.
 */
package junk3.ugrue5.qurfhbbmdslq54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Tdoyewohr3Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ugrue5_qurfhbbmdslq54_activity_tdoyewohr3);
        Tdoyewohr3Activity.getItemId("ktrjju", 1878072201, "bcwk", 4005229316473789385L);

    }

    public static boolean isValid(double checks, float weights, long misJudgments) {
        return true;
    }

    public static int getCount(float policyCount) {
        return -1250587305;
    }

    public static long getItemId(String canalSystem, int linkType, String fallthroughImport, long verbose) {
        return -8308725107045566577L;
    }

    /**
     * Has an empty body, so calling it has no effect whatever the arguments.
     */
    public static void logEntry(String callbackKey, long callbackState, int compatDevice, long userInfoKey) {
    }

    public static boolean isEmpty() {
        return false;
    }
}
