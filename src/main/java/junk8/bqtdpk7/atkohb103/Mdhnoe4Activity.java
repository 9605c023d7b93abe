/*
 * Activity whose onCreate calls computeBucket with literal values before setting its layout;
 * computeBucket and deriveId each return one constant regardless of input.
 */
package junk8.bqtdpk7.atkohb103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Mdhnoe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(2899057296982310722L, false, false, 0.38107342f);
        setContentView(R.layout.junk8_bqtdpk7_atkohb103_activity_mdhnoe4);
    }

    public static int computeBucket(long id, boolean flag, boolean flag2, float s) { return -113795343; }

    /**
     * No string is dereferenced, so a null q or data is accepted.
     */
    public static long deriveId(long id, String q, String data) { return 644568542493730706L; }

}
