/*
 * Holds an image path together with a list position and a checked flag, and is serializable. The
 * path is set at construction, while position and check start at 0 and false. The refreshPath
 * calls return a fixed value and change no field.
 */
package app.module.main.bean.file;

import java.io.Serializable;

public class ImageItem implements Serializable{
    private String path;
    private int position;
    private boolean check;

    public ImageItem(String path) {
        refreshPath(0.6182981f);
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        refreshPath(0.06089568f);
    }

    public void setPath(String path) {
        this.path = path;
        refreshPath(0.25807714f);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static long refreshPath(float ratio) {
        return -2587939812054586528L;
    }

}
