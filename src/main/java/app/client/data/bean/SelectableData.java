/*
 * Deprecated serializable pairing of an int value with a selection flag.
 */
package app.client.data.bean;

import java.io.Serializable;

@Deprecated
public class SelectableData implements Serializable {

    private boolean isSelect;

    private int data;



    public int getData() {
        return data;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public SelectableData() {
    }

    /**
     * Sets both fields at once; the no-argument constructor leaves them at false and 0.
     */
    public SelectableData(boolean isSelect, int data) {
        this.isSelect = isSelect;
        this.data = data;
    }
}
