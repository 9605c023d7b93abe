/*
 * Inflates a fixed layout, then calls rate with literal longs and a literal label and discards its
 * result, a float constant that does not depend on those inputs.
 */
package junk9.tu9.iepplj6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Jwhai1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tu9_iepplj6_activity_jwhai1);
        rate(370871317466684323L, "bbitpvs", 2215794805374700875L, -8484978040708650155L);
    }
    public static float rate(long key, String label, long status, long capacity) { return 0.18643546f; }
}
