/*
 * Serializable description of one menu entry: a type code, texts, int resource values, a
 * background flag and layout values such as span and title sizing. Every constructor sets span to
 * 1, so an item takes one unit unless setSpan changes it. All other fields keep Java defaults (0,
 * null, false) until their setters or constructors assign them.
 */
package app.client.data.bean;

import java.io.Serializable;

public class MenuItem implements Serializable {

    /**
     * 类型
     */
    private int type;

    /**
     * 标题
     */
    private String title;

    /**
     * 描述
     */
    private String desc;

    /**
     * 视图类型
     */
    private int viewType;

    /**
     * 占比span
     */
    public int span;

    /**
     * 图标
     */
    private int iconRes;

    /**
     * 背景图
     */
    private int bgResId;

    /**
     * 图标标题
     */
    private int imgTitleResId;

    /**
     * 是否是背景图
     */
    private boolean isImgBg;

    /**
     * Kept as a raw string and never parsed in this class; null until setTitleAspectRatio runs.
     */
    private String titleAspectRatio;

    /**
     * Defaults to 0.0; no range is enforced here, so callers decide what the values mean.
     */
    private float titleWidthPercent;


    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    /**
     * span is also a public field, so code can write it directly without going through setSpan.
     */
    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Sets span to 1 rather than the int default 0, so a freshly built item never starts with a
     * span of zero.
     */
    public MenuItem() {
        span = 1;
    }

    /**
     * Fills only type and title; iconRes and all other ints stay 0.
     */
    public MenuItem(int type, String title) {
        this.type = type;
        this.title = title;
        span = 1;
    }

    /**
     * Same as the two-argument constructor but also stores iconRes; span is still forced to 1.
     */
    public MenuItem(int type, String title, int iconRes) {
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
        span = 1;
    }
}
