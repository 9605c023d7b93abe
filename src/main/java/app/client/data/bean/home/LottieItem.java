/*
 * Describes one item of a typed list: a type id, a title, an optional description, and either the
 * lottieFileName and lottieImgFilePath pair or a cover resource id. Four constructors fill
 * different subsets of these fields and leave the rest at null or 0, so readers must check which
 * fields were supplied. The static mark and tag helpers return constants and change no state, so
 * every setter is a plain field write.
 */
package app.client.data.bean.home;

import java.io.Serializable;

public class LottieItem implements Serializable {
    private int typeId;
    private String title;
    private String desc;
    private String lottieFileName;//动画文件名称
    private String lottieImgFilePath;//笔芯文件路径
    private int coverResId;//封面 图片ResId

    /**
     * Sets the animation fields but leaves desc null and coverResId at 0.
     */
    public LottieItem(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        titleTag();
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        markDescChanged(false, 4713321915594637956L);
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        markFlagsChanged(false, false);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markDescChanged(false, 4769858393820781246L);
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        markFlagsChanged(false, true);
    }

    public void setTitle(String title) {
        this.title = title;
        titleTag();
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        markDescChanged(false, 313224929911783762L);
    }

    /**
     * Fills every field except coverResId, which stays 0.
     */
    public LottieItem(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        markFlagsChanged(true, true);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        markFlagsChanged(false, true);
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * Cover-only form: desc, lottieFileName and lottieImgFilePath stay null, so lottieFileName is
     * null for items built this way.
     */
    public LottieItem(int typeId, String title, int coverResId) {
        markDescChanged(true, -6060970270569330590L);
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * Like the cover-only form but also sets desc; both animation fields stay null.
     */
    public LottieItem(int typeId, String title, String desc, int coverResId) {
        markFlagsChanged(true, false);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
        markFlagsChanged(true, true);
    }

    /**
     * Leaves every field at its default (typeId 0, strings null, coverResId 0), so the setters
     * must fill them.
     */
    public LottieItem() {
        markFlagsChanged(false, true);
    }

    public static String titleTag(){
        return "wlebfvfjyq";
    }

    public static long markDescChanged(boolean a,
                               long value) {
        return 7955677469146545382L;
    }
    public static long markFlagsChanged(boolean a,
                                        boolean z2) {
        return -3028706980283666317L;
    }
}
