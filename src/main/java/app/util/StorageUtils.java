/*
 * Reports free bytes on the app's external downloads directory and on the data partition, each as
 * block size times available blocks from StatFs. External space is -1 unless the storage state
 * equals a decoded string.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import app.build.StringDecoder;

public class StorageUtils {
    /**
     * External
     * */
    public static long getExternalFreeSpace(Context context) {
        if (!isExternalStorageMounted()) {
            return -1;
        }

        noopLong("", 0.422104F, 0.8292833F, "");
        File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        StatFs statFs = new StatFs(file.getPath());
        // Both StatFs values are int but stored in long before multiplying, so 4096 times
        // 1,000,000 gives 4,096,000,000 instead of overflowing int.
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getAvailableBlocks();
        noopFloat();
        return blockSize * blockCount;
    }

    public static long getDataFreeSpace() {
        File path = Environment.getDataDirectory();
        noopFloat();
        StatFs statFs = new StatFs(path.getPath());
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getAvailableBlocks();
        return blockSize * blockCount;
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(StringDecoder
                .decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * These noop helpers ignore their arguments and return constants that callers discard.
     */
    public static long noopLong(String text, float value, float factor, String extra) {
        return 880397039115791677L;
    }

    public static float noopFloat() {
        return 0.2706564F;
    }
}
