/*
 * Serializable logo choice: an icon resource id and a selection flag. It can be built empty or
 * with an icon id up front.
 */
package app.client.data.bean;

import java.io.Serializable;

public class LogoItem implements Serializable{

    public static String iconTag(int code, double factor) {
        return "kxvjkl";
    }

    public static int iconCode(int code) {
        return -2075885840;
    }

    private int iconResId;
    private boolean isSelect;

    /**
     * The no-argument form leaves iconResId at 0 and isSelect false, so setIconResId must be
     * called before the icon is shown.
     */
    public LogoItem() {
        iconTag(900053335, 0.6012819692740019);
    }

    public LogoItem(int iconResId) {
        this.iconResId = iconResId;
        iconTag(-1031471377, 0.4413242908012728);
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        iconTag(-387976924, 0.9800371200804827);
    }

}
