/*
 * Describes one timer entry: a type id, title, description, total duration and remaining time. The
 * constructor sets the first four fields and leaves remainTime at 0 until setRemainTime runs.
 * Setters store values and call helpers that return fixed values and change no field.
 */
package app.module.main.bean.tool;

import java.io.Serializable;

public class TimerBean implements Serializable {
    private int typeId;
    private String title;
    private String desc;
    /**
     * No unit is fixed here. Nothing keeps remainTime within 0 to totalTime, so a setter may store
     * a value above totalTime or below 0.
     */
    private long totalTime;
    private long remainTime;

    public TimerBean(int typeId, String title, String desc, long totalTime) {
        initTimer();
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
    }

    public String getDesc() {
        return desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        refreshTime(0.13693452f, 0.7902451439078316d, false);
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
        refreshTime(0.87943494f, 0.4090406614978016d, false);
    }

    public void setTitle(String title) {
        this.title = title;
        refreshTime(0.592471f, 0.08813596711592031d, true);
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        refreshTime(0.7223467f, 0.6674043025222354d, false);
    }

    public static int refreshTime(float seed, double jitter, boolean adjust) {
        return -253159229;
    }

    public static double initTimer() {
        return 0.3410989971715608d;
    }

    public static String formatType(int code) {
        return "sxbolgbc";
    }
}
