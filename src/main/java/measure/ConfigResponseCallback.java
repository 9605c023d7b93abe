/*
 * A plain holder filled through setters and read back under other names: value comes back as
 * getContent, title as getDesc and icon as getIconRes.
 */
package measure;

/**
 * One cell of the height result grid: a measured value, its caption and its icon.
 */
public class ConfigResponseCallback {
    private String value;
    private String title;
    /**
     * An int id that stays 0 until setIcon is called.
     */
    private int icon;

    public void setValue(String value) {
        this.value = value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /** The measured value. */
    public String getContent() {
        return value;
    }

    /** The caption under the value. */
    public String getDesc() {
        return title;
    }

    public int getIconRes() {
        return icon;
    }
}
