/*
 * Finds the current process's name by reading /proc/<pid>/cmdline and keeps it in static fields.
 * Once a read succeeds, later calls return the cached name without touching the disk.
 */
package app.io;

import android.os.StrictMode;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import app.annotation.PublicApi;
import app.common.Preconditions;
import app.nullness.MaybeNull;

@PublicApi
public class ProcessNameReader {

    private static int cachedPid;

    @MaybeNull
    private static String cachedProcessName;

    private ProcessNameReader() {
    }

    @Nullable
    @PublicApi
    public static String getProcessName() {
        // The cache is filled only on success, so after an IOException the name stays null and the
        // next call tries the read again.
        if (cachedProcessName == null) {
            // A pid of 0 means it has not been fetched yet, so myPid() runs at most once.
            if (cachedPid == 0) {
                cachedPid = android.os.Process.myPid();
            }
            // When the pid is not positive, the read is skipped and the method returns null.
            if (cachedPid > 0) {
                BufferedReader bufferedReader = null;
                try {
                    String path = new StringBuilder(25).append("/proc/").append(cachedPid).append("/cmdline").toString();
                    // Disk reads are allowed only while the file is being opened, and the finally
                    // block restores the caller's previous policy.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(path));
                    }
                    finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                    String line = bufferedReader.readLine();
                    Preconditions.checkNotNull(line);
                    // trim() removes leading and trailing characters at or below U+0020, which
                    // includes the NUL bytes that end cmdline entries.
                    cachedProcessName = line.trim();
                }
                catch (IOException e) {
                }
                finally {
                    // closeQuietly also accepts the null reader left behind when opening the file
                    // fails.
                    StreamUtils.closeQuietly(bufferedReader);
                }
            }
        }
        return cachedProcessName;
    }
}
