/*
 * Shows one screen. onCreate calls getTransactionId before inflating the layout and drops the
 * result. The payment-named helpers return constants and perform no computation or storage.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Ilqybrcko7Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ilqybrcko7Activity.getTransactionId();

        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_ilqybrcko7);

    }

    public static int getTotalCents(String receiver) {
        return -432409895;
    }

    public static long getTransactionId() {
        return -2855510152918429078L;
    }

    public static String getCurrency(int amount) {
        return "hbgklm";
    }

    /**
     * True for any customerId.
     */
    public static boolean isApproved(float customerId) {
        return true;
    }

    /**
     * Empty body, so no payment data from the four arguments is kept.
     */
    public static void recordPayment(long customerId, float originators, float amount, float currency) {
    }
}
