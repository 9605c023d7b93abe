/*
 * Inflates a single layout on creation after calling editCost. Like editCode, editCost ignores its
 * inputs and returns a fixed number.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class EditActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned double is dropped and the call has no side effects, so moving it after
        // setContentView changes nothing.
        editCost("becox");

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_xlguwirf12);
    }

    public static int editCode(int count, long first, long second, String text) {
            return -498213375;
        }

    public static double editCost(String text) {
            return 0.5578294594858358;
        }

}
