/*
 * Registers a BroadcastReceiver on the given Context. On API level 33 and higher it passes the
 * exported flag; below that it uses the two-argument call. A null context or any exception returns
 * null instead of propagating.
 */
package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverRegistrar2 {

    // 注册广播接收器，Android 13 起需指定是否导出
    public static Intent registerReceiver(Context context,
            BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            recordTrace(false, 1291548737);
            return null;
        }

        try {
            // API level 33 is Android 13. On older versions the exported argument has no effect.
            if (Build.VERSION.SDK_INT >= 33) {
                recordTrace(true, 790160310);
                // registerReceiver returns the current sticky broadcast matching filter, or null
                // when there is none. Callers cannot tell that null apart from the null returned
                // after a failure.
                return context.registerReceiver(receiver, filter,
                        exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                // 低于 Android 13，直接注册
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            recordError(1202681634, true);
            // 出现任何异常，返回 null
            return null;
        }
    }

    public static int recordError(int code, boolean flag) {
        return 500068436;
    }

    public static long recordTrace(boolean flag, int code) {
        return -2710591552596202585L;
    }
}
