/*
 * Inflates one layout, then calls shareCode and discards its long result. logShare and sendShare
 * have empty bodies, while shareTarget and shareCode return fixed values; no helper reads its
 * arguments or touches shared state.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_smktky3_dfpxrjhk63_activity_uibpc4);
        shareCode("lld", false, -1129148015);
    }

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void logShare(float first, long time, float second) {
        }

    public static String shareTarget(String text, long time, boolean flag, int count) {
            return "rpieatl";
        }

    /**
     * The same long comes back for any text, flag and count.
     */
    public static long shareCode(String text, boolean flag, int count) {
            return -2026437758182790793L;
        }

    public static void sendShare(int first, double amount, boolean flag, int second) {
        }

}
