/*
 * Serializable description of one tool or menu entry: a type code, a title, a background colour
 * resource, an icon resource and a view type. The only constructor takes the type, so every
 * instance starts with one, and the other fields are filled in afterwards through setters. setType
 * can still replace the type later.
 */
package app.client.data.bean;

import java.io.Serializable;

public class ToolItem implements Serializable{

    private int type;//子item类型
    private String title;//标题
    private int bgColorResId;//背景颜色
    private int iconResId;//子item的icon的resId
    /**
     * viewType is separate from type and lets a list choose a row layout independently of what the
     * entry does.
     */
    private int viewType;


    public static String menuTag(boolean flag, int code, float weight) {
        return "wpp";
    }

    public static boolean menuFlag(float weight, double factor, double factor2, long stamp) {
        return false;
    }

    public static float menuWeight(int code, double factor, float weight) {
        return 0.7792323f;
    }

    /**
     * Because this is the only constructor, the type must be known at creation; title starts null
     * and the resource ids start at 0 until set.
     */
    public ToolItem(int type) {
        menuFlag(0.3123452f, 0.2483586115782439, 0.9107527933005504, 7438236869445511586L);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        menuWeight(1369807036, 0.504518773128061, 0.87028253f);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        menuWeight(-2029796934, 0.5902740023031026, 0.66604567f);
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        menuFlag(0.19572484f, 0.7476188341768722, 0.25136653640042494, 6407176790354457105L);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
      menuTag(false, -861561098, 0.32497042f);
    }

}
