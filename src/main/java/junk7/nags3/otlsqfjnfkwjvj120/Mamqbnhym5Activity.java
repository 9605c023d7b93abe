/*
 * Shows one layout screen: onCreate inflates its layout, then calls getBlend with fixed arguments.
 * Both helpers return constants and ignore their inputs.
 */
package junk7.nags3.otlsqfjnfkwjvj120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mamqbnhym5Activity extends Activity {

    public static float getBlend(double alpha,double rate,String value,boolean enabled) { return 0.4886831f; }

    /**
     * The result is the same for either value of enabled and for any salt.
     */
    public static String getTag(boolean enabled,long salt) { return "vmntoy"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nags3_otlsqfjnfkwjvj120_activity_mamqbnhym5);
        getBlend(0.3997231825123527,0.8068916593985983,"eanikypuk",false);
    }

}
