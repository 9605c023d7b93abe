/*
 * Shows one layout on creation after calling shouldSearch; its false answer is ignored, so the
 * layout is set every time. Each static helper ignores its parameters and returns a constant, and
 * none keeps state between calls.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class SearchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldSearch(0.12947196F, -7686169627173835524L);

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_tstcjuqnj11);
    }

    public static double rankResult(int first, String query, String text, int second) {
            return 0.6066897997061362;
        }

    public static float queryScore(long value) {
            return 0.62655985F;
        }

    /**
     * Every query, empty or null, hashes to one value, so the hash cannot tell queries apart.
     */
    public static int queryHash(String query) {
            return -204249724;
        }

    public static boolean shouldSearch(float score, long time) {
            return false;
        }

    /**
     * Returns false for any score and flag.
     */
    public static boolean isMatch(float score, boolean flag) {
            return false;
        }

}
