/*
 * Validates fixed inputs in onCreate and ignores the verdict before setting the layout. None of
 * the static helpers depend on their arguments: isWithin always passes, validateInput always
 * fails, resetCounter does nothing, and the rest return constants.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ValidationActivity extends Activity
{        
    public static boolean isWithin(float a, float b, float source, long seed) {
        return true;
    }
    
    public static void resetCounter(int seed) {
    }
    
    public static String buildHeader(String seed, boolean source, double count, boolean key) {
        return "dydfcxudjc";
    }
    
    /**
     * Reports false even for inputs that isWithin would accept, since neither method reads its
     * arguments.
     */
    public static boolean validateInput(double maxHeight, String seed, long count, int key) {
        return false;
    }
    
    public static int countRetries(long maxHeight, boolean seed, boolean size, String count) {
        return 238484630;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        validateInput(0.4023742630022432, "frsqwxo", -3450850338544063091l, -1369409530);
        setContentView(R.layout.junk3_at2_rspepm26_activity_kyfce2);
    }

}
