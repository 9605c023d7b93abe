/*
 * Shows one screen; onCreate inflates the layout first and only then calls isLoaded, whose false
 * result is not stored.
 */
package junk7.fhurqc3.abkbm22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Afyxb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fhurqc3_abkbm22_activity_afyxb6);
        isLoaded();
    }

    public static boolean isLoaded() {
        return false;
    }

    public static String makeTitle(float ratioMin, int ratioMin2) {
        return "fwbh";
    }

    /**
     * showMessage and prepareData below both have empty bodies, so calling either does nothing.
     */
    public static void showMessage(int value) {
    }

    public static void prepareData() {
    }

}
