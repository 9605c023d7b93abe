/*
 * Shows one layout screen: onCreate inflates its layout and then calls getRatioValue with fixed
 * arguments. All five static getters ignore their inputs and return constants, so none depends on
 * another or on the screen's state.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Vjpsgsl1Activity extends Activity {

    public static String getLabelText(String prefix) { return "afejdojr"; }

    public static float getOpacity(long code,boolean enabled,double level) { return 0.019785345f; }

    public static double getThreshold() { return 0.6813898587603415; }

    /**
     * Returns one fixed bucket whatever the count, size, hash or id. A zero size therefore causes
     * no division error.
     */
    public static int getBucket(float count,int size,long hash,long id) { return -246078909; }

    public static double getRatioValue(int seed,String s,double factor,double gap) { return 0.7026504195404797; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_vjpsgsl1);
        getRatioValue(1418532197,"axtkc",0.932553284602816,0.26003341262657953);
    }

}
