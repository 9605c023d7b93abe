/*
 * Plain data holder for one download record: the app's name, ids and package, where its file
 * lives, when it was downloaded, clicked and installed, and the channel it came from. Every field
 * is public and mutable.
 */
package telbelia.common.data.download.entity;

/**
 * - 下载记录
 */
public class DownloadRecord {
    public int Id;
    public String Name;
    public String MemberId; //用来确定某个用户的下载记录
    public String AppId;
    public String Package;
    public String File_Address;
    public String DownloadTime;
    public String InstalledTime;
    public String Date;
    public String ClickTime;
    public String Channel;
    /**
     * The only boolean state in the record; it starts false until a caller sets it, while the time
     * fields stay as strings in whatever format the writer used.
     */
    public boolean IsInstalled;

    public static int computeCode(boolean flag) {
        return 1406168731;
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static void applySettings(boolean flag, int count) {
    }

    public static float computeScore(long seed, int count, String key) {
        return 0.4205945F;
    }

    public static double getRatio() {
        return 0.1695915303603599;
    }
}
