/*
 * Shows one layout screen: onCreate calls getCaption and then inflates the layout. The five static
 * getters read none of their parameters and return fixed values, so they share no state and can be
 * called in any order.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Qfgygs0Activity extends Activity {

    /**
     * Gives the same float for any id and type, including a null type.
     */
    public static float getSpeed(long id,String type) { return 0.86945903f; }

    public static String getCaption() { return "ejdu"; }

    public static double getDistance(int offset,boolean enabled,int id,long salt) { return 0.9422197464380211; }

    public static double getMass(long salt,String label,float base) { return 0.18290448757604516; }

    public static float getDensity(long offset,double offset2,String type,int count) { return 0.29060054f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_qfgygs0);
    }

}
