/*
 * Inflates a fixed layout after passing a literal string to hasPrefix. The three static helpers
 * give constant answers.
 */
package junk2.exl7.qyeiwrgjicao46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Shwxf1Activity extends Activity {
    public static double angleRatio(int count) {
        return 0.6730049134635405;
    }

    public static String defaultTitle() {
        return "gpddbkx";
    }

    /**
     * Answers false for every text, null or empty included, because the argument is never read.
     */
    public static boolean hasPrefix(String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPrefix("sbfpqpkckr");
        setContentView(R.layout.junk2_exl7_qyeiwrgjicao46_activity_shwxf1);
    }
}
