// Stand-in for the maker's qlib system-tools SDK (not served): the battery broadcast receiver that
// BatteryMonitor registers. Each broadcast goes to the app's AdLoader.handleIntent, which hands
// it to the BatteryMonitor that AdLoader holds.
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.config2.AdLoader;

public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AdLoader.getInstance().handleIntent(intent);
    }
}
