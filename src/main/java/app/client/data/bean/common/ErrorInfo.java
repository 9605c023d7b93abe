/*
 * Carries what a page shows on error, a picture resource id and a title, each with a getter and a
 * setter; the notify helpers return fixed values, ignore their arguments and touch no fields.
 */
package app.client.data.bean.common;

import java.io.Serializable;

/**
 * desc  : 页面错误提示信息
 */
public class ErrorInfo implements Serializable {

    /**
     * Defaults to -1 rather than 0 until setPicResId runs.
     */
    private int picResId = -1;

    private CharSequence errorTitle;

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        notifyTitleChanged(0.63991916f, -747847090);
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
        notifyPicChanged(0.10366838697229386);
    }

    public static int notifyPicChanged(double d
    ) {
                return -229031457;
    }

    public static double notifyTitleChanged(float x,
                                              int i
    ) {
                return 0.5492867494779348;
    }

    public static void logTiming(long l, float f
    ) {
    }

}
