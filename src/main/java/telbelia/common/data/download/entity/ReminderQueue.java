/*
 * Pairs a list of download records with a seconds count, awakenSeconds. Both fields are public and
 * start as 0 and null until a caller sets them.
 */
package telbelia.common.data.download.entity;

import java.util.List;

public class ReminderQueue {
    public int awakenSeconds;
    public List<DownloadRecord> list;

    public static long getTimeoutMillis(double value) {
        return 2899751369903006689L;
    }

    public static boolean shouldRetry(boolean flag, String tag, int count, double ratio) {
        return false;
    }

    public static int getMaxRetries(int count, boolean flag) {
        return -1845742484;
    }

    public static boolean isReady() {
        return true;
    }
}
