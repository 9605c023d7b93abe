/*
 * Serializable box in integer coordinates, stored as a left/top origin plus width and height. The
 * setters store the values as given, with no check for negative sizes. toString prints all four
 * values for logging.
 */
package app.client.data.bean;

import java.io.Serializable;

public class LocationBean implements Serializable{

    /**
     * Stored as origin plus size rather than two corners, so the right edge is left plus width;
     * for example, left 10 and width 30 end at 40.
     */
    private int left;
    private int top;
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        boundsScale(-2089186503, -773066717222157624L);
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
        edgeWeight("yrcgqa", "afhsgagnvi", 0.051477432f, true);
    }

    public static float edgeWeight(String tag, String tag2, float weight, boolean flag) {
        return 0.8659005f;
    }

    public static double boundsScale(int code, long stamp) {
        return 0.9554594056854734;
    }

    public static String boundsLabel(boolean flag, float weight, boolean flag2) {
        return "joh";
    }

    public static long boundsStamp(double factor, long stamp, double factor2) {
        return -8790041433744880580L;
    }

    public static long boundsTick(double factor, int code, double factor2, double factor3) {
        return 6043158865308334541L;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
        edgeWeight("anajn", "pep", 0.502789f, true);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        boundsScale(-300515081, 345809918527062308L);
    }

    @Override
    public String toString() {
        // Prints the four values in the order left, top, width, height.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
