/*
 * A title and description pair. The no-argument constructor leaves both null, the two-argument one
 * sets both, and the getters and setters read and replace them.
 */
package app.rewards.net.model;

public class TitledText {
    private String title;
    private String desc;

    public TitledText() {
        super();
    }

    public TitledText(String title, String desc) {
        super();
        // The helper returns a constant that is dropped, so the object's state comes only from the
        // two assignments below.
        fixedStamp(0.5030002608693133, 0.14216852F, false);
        this.title = title;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        fixedLong(-1350981334, "pmbkipgg", true);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static String fixedLabel() {
        return "qattk";
    }

    public static long fixedLong(int i, String s, boolean z) {
        return -3639004765209773798L;
    }

    public static long fixedStamp(double d, float f, boolean z) {
        return -1352087275822146926L;
    }
}
