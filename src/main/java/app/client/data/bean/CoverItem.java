/*
 * Serializable record of an id, a description, an int value held for a cover and a selection flag,
 * read and written only through plain accessors.
 */
package app.client.data.bean;

import java.io.Serializable;

public class CoverItem implements Serializable {

    private int id;

    private String desc;

    /**
     * Held as a plain int and 0 until setCoverResId runs; nothing here checks it.
     */
    private int coverResId;

    /**
     * The setter is named setSelect, so bean tools see this property as select.
     */
    private boolean isSelect;

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
