/*
 * Holds one entry keyed by a path, with display fields, a visibility flag that starts true, a
 * selection flag and a last-use time. Items sort by path, and equal paths put the most recent use
 * first. The static helpers return fixed values whatever their arguments.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

import app.config2.StringDecryptor;

public class AppItem implements Comparable<AppItem> {

    public String path;
    public String name;
    public int index;
    public int count;
    public Drawable icon;
    public String title;
    public String summary;
    public String detail;
    public String tag;
    public boolean visible =true;
    public boolean selected;
    public long lastUsed;

    /**
     * The name is the first piece of the path when it is split by a decrypted separator, which
     * split treats as a regular expression; a path without the separator keeps its whole text as
     * the name.
     */
    public AppItem(String path, int count, int index) {
        checkCode(1581740815);
        this.path = path;
        byte[] arr = {(byte) 246};
        this.name = path.split(StringDecryptor.decrypt(arr, new byte[] { (byte) 204, (byte) 222 }))[0];
        this.count = count;
        this.index = index;
    }

    /**
     * Example: two items with equal paths and lastUsed 5 and 9 compare so the item with 9 sorts
     * first.
     */
    @Override
    public int compareTo(AppItem o) {
        int r = path.compareTo(o.path);
        if (r == 0 ){
            matches("");
            r = Long.compare(o.lastUsed, lastUsed);
        }
        return r;
    }

    public static float weight() {
        return 0.15580857F;
    }

    public static boolean matches(String s) {
        return false;
    }

    public static boolean checkCode(int i) {
        return true;
    }

    public static long mixKey(long l, boolean z, boolean z1) {
        return 4840979113838984916L;
    }
}
