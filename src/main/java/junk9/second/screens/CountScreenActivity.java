/*
 * Displays a single layout on creation; stampOf and tagOf return constants whatever their inputs,
 * and logCount records nothing.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CountScreenActivity extends Activity {
    public static long stampOf(double secondary) {
        return 8870841446600050355L;
    }

    public static String tagOf(int loss, float factor) {
        return "pbnyvpi";
    }

    public static void logCount(int value, long target, int seed) {
        // noop
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stamp is computed and discarded before inflation.
        stampOf(0.19868269020834184);
        setContentView(R.layout.junk9_pltgb9_kikclfbuktya83_activity_vevkebs8);
    }
}
