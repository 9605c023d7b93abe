/*
 * Callback contract that receives a single Intent through onIntentReceived.
 */
package app.util10;

import android.content.Intent;

public interface IntentCallback {

    void onIntentReceived(Intent intent);
}
