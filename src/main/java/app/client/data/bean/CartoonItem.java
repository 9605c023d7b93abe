/*
 * Serializable item that pairs an int resource id with a selection flag. Both fields start at Java
 * defaults (0 and false) until their setters run.
 */
package app.client.data.bean;

import java.io.Serializable;

public class CartoonItem implements Serializable{
    public static void noopInit() {
    }

    public static float resWeight() {
        return 0.58546317f;
    }

    public static boolean selectFlag(String tag, int code) {
        return false;
    }

    public static void labelReset(float weight, String tag, boolean flag) {
    }

    public static float scaleFactor(float weight, boolean flag) {
        return 0.13116962f;
    }

    private int resId;
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
       resWeight();
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The flag is a plain field with no listener, so code showing this item has to redraw it after
     * calling this.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        selectFlag("xxdnp", 2106089746);
    }

}
