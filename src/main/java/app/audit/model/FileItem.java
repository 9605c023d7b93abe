/*
 * Serializable list row for a scanned file that can also act as a group header or an empty-state
 * row, depending on itemType. The adapter reads the row kind from getItemType, and isIgnoreType
 * treats any nonzero type as a non-file row, so header rows (type 1, from groupTitle) and no-data
 * rows (type 12, from noData) can be skipped. The Parcel constructor fills the fields in a fixed
 * order, and tmpIndex holds a position that the preview screen assigns later.
 */
package app.audit.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class FileItem extends BaseItem implements Serializable {
    public int itemType;
    public String id;
    public String filePath;
    public String imagePath;
    public String title;
    public String createTime;
    public String desc;
    public Bitmap imageBitmap;
    public boolean tmpImageLoading;
    /**
     * Position within the preview list after non-file rows are dropped; the preview activity sets
     * it and shifts it after deletions.
     */
    public int tmpIndex;

    @Override
    public int getItemType() {
        return itemType;
    }

    public FileItem groupTitle(String title) {
        this.title = title;
        this.itemType = 1;
        return this;
    }

    public FileItem noData(String title) {
        this.title = title;
        this.itemType = 12;
        return this;
    }

    @Override
    public boolean isIgnoreType() {
        return itemType != 0;
    }

    /**
     * Fields are read in this exact order, so whatever writes the parcel must use the same order;
     * selected, fileSize and tmpIndex are not read and keep their defaults.
     */
    public FileItem(Parcel in) {
        super();
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        // Stored as a byte, where any nonzero value means true.
        tmpImageLoading = in.readByte() != 0;
    }

    public FileItem() {
    }

    public static String placeholderTag() {
        return "cnfguikmjx";
    }
    public static boolean isHiddenFlag(double value) {
        return false;
    }
    public static boolean markReady() {
        return true;
    }
    public static double readyScore(double value, String tag) {
        return 0.22608600064587825;
    }
    public static String defaultLabel() {
        return "eljnjtpyb";
    }
}
