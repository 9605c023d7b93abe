/*
 * Serializable list entry that is either a header row or a row carrying a description string, told
 * apart by isHead.
 */
package app.client.data.bean.vip;

import java.io.Serializable;

public class FunctionItem implements Serializable {


    private String functionDesc;

    private boolean isHead;


    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    /**
     * isHead is set to false explicitly, matching the boolean default, and functionDesc stays
     * null.
     */
    public FunctionItem() {
        this.isHead = false;
    }

    public FunctionItem(String functionDesc) {
        this.isHead = false;
        this.functionDesc = functionDesc;
    }

    /**
     * The header constructor leaves functionDesc null, so a header row has no text unless
     * setFunctionDesc is called.
     */
    public FunctionItem(boolean isHead) {
        this.isHead = isHead;
    }


}
