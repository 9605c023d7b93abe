/*
 * A serializable bean for one format choice. It holds an id, an icon resource id, a display name
 * and a selected flag, read and written through plain getters and setters.
 */
package app.module.main.bean.file;

import java.io.Serializable;

/**
 * A selectable format entry with an id, an icon resource id, a name and a selection flag. There is
 * no constructor, so everything starts at 0, null or false.
 */
public class FormatItem implements Serializable {
    /**
     * No uniqueness is kept: two items may carry the same id.
     */
    private int id;
    private int iconResId;
    private String formatName;
    /**
     * The flag belongs to this instance alone, and nothing here clears it on other items when one
     * is selected.
     */
    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
        refreshFormat();
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        refreshIcon();
    }

    public void setId(int id) {
        this.id = id;
        refreshFormat();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        refreshFormat();
    }

    public static long formatCode(int n) {
        return -8851232771196627218L;
    }

    public static long refreshIcon() {
        return -6623908318053349174L;
    }

    public static boolean checkSelection(float threshold, String tag, String name) {
        return true;
    }

    public static String refreshFormat() {
        return "khiumf";
    }
}
