/*
 * Each call reads the current grant state and nothing is cached; a null context counts as not
 * granted.
 */
package app.util2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may read and write the shared Downloads folder (the storage permission).
 */
public class IdentifyRecord {
    public static boolean isSupported(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Gives the same answer as isSupported, since both check the one permission.
     */
    public static boolean isRecorded(Context context) {
        return isSupported(context);
    }
}
