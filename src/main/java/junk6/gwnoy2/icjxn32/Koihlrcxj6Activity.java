/*
 * Inflates its layout and then calls validateInput, which reports false for every input, including
 * the negative length and scope passed here.
 */
package junk6.gwnoy2.icjxn32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Koihlrcxj6Activity extends Activity {

    public static boolean validateInput(int length, String token, float risk, int scope) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_gwnoy2_icjxn32_activity_koihlrcxj6);

        validateInput(-820499165, "liwxuotn", 0.035653353F, -435666492);
    }
}
