/*
 * Serializable option model for an identification category: an id, a display name, an icon
 * resource id and two booleans. Each value is set and read on its own, and no code here links the
 * two booleans or checks the id against the name.
 */
package app.client.data.bean;

import java.io.Serializable;

public class IdentifyType implements Serializable {
    public static long typeStamp(float weight, int code, long stamp) {
        return -4642176603835210160L;
    }

    public static long typeRank(long stamp, boolean flag, float weight, String tag) {
        return 1507837736626881592L;
    }

    private int typeId;
    private String typeName;
    /**
     * Holds an Android resource id; 0 is the default when it is unset.
     */
    private int typeIconResId;
    private boolean flag;
    /**
     * Independent of flag; selecting an entry leaves flag unchanged, so callers must update each
     * one themselves.
     */
    private boolean isSelected;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        typeRank(9067465836105460686L, true, 0.70784265f, "gsvphodpug");
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
        typeRank(-4928182160301675562L, false, 0.63809496f, "xycxgt");
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        typeStamp(0.09058887f, 434031266, 3905087133566181374L);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        typeRank(4342597580248097784L, true, 0.8803668f, "ttgqaamok");
    }
}
