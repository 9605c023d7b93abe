/*
 * Describes one entry in a tool list: an id, an icon resource id and a display name. These are set
 * at construction and can be changed through setters. The validateId and refreshTool calls return
 * fixed values, so they neither reject an id nor alter any field.
 */
package app.module.main.bean.tool;

import java.io.Serializable;

public class ToolItem implements Serializable {
    private int id;
    private int resIconId;
    private String toolName;

    public ToolItem(int id, int resIconId, String toolName) {
        validateId();
        this.id = id;
        this.resIconId = resIconId;
        this.toolName = toolName;
    }

    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setId(int id) {
        this.id = id;
        validateId();
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
        refreshTool(0.16414928f, 3465837471565494653L);
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
        refreshTool(0.43265176f, -2944040424058273246L);
    }

    public static int refreshTool(float weight, long seed) {
        return 1874075704;
    }

    /**
     * Takes no argument and always returns true, so it does not inspect the id stored beside its
     * call.
     */
    public static boolean validateId() {
        return true;
    }
}
