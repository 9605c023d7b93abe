/*
 * Shows one layout screen: onCreate calls computeToken with fixed arguments and then inflates the
 * layout. computeToken returns the same constant for every input.
 */
package junk7.hnmokv8.yedbj5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Nkfjvpl6Activity extends Activity {

    public static long computeToken(float level,int offset,String s,long offsetCode) { return -3059685876106376883L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call changes no state, so running it before setContentView makes no difference.
        computeToken(0.5567136f,1443882778,"punfmguq",-5740637913984172064L);
        setContentView(R.layout.junk7_hnmokv8_yedbj5_activity_nkfjvpl6);
    }

}
