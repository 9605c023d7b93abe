/*
 * Sets one layout on creation after calling isCropValid and ignoring its false result. applyCrop
 * and logCrop have empty bodies and the other helpers return constants, so no crop state exists.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class CropActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isCropValid("yjojd", 0.28783947F, 0.6661936F);

        setContentView(R.layout.junk4_wdil8_wcyyywdkcgas65_activity_pmojxxjxw5);
    }

    public static void applyCrop(boolean flag, long time) {
        }

    public static void logCrop(int first, boolean flag, int second) {
        }

    /**
     * Width and height are not multiplied; the area is the same fixed long for any input, zero or
     * negative.
     */
    public static long cropArea(double width, double height, String text, long time) {
            return 4897530838344933507L;
        }

    /**
     * Reports false for any text and bounds.
     */
    public static boolean isCropValid(String text, float first, float second) {
            return false;
        }

    public static String cropLabel(int index) {
            return "unuuti";
        }

}
