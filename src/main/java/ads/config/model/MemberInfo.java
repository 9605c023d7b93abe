/*
 * Records a member's coin balance, id, new-member flag and registration time. Each setter stores
 * its value and then calls markUpdated or logChange, both of which return fixed results and keep
 * no state.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.Date;

public class MemberInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * The same Date object is stored and returned, so mutating it through either accessor changes
     * this record. It is null until set.
     */
    private Date registTime;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markUpdated(0.2674008F, "mpyowlipl", -282243273);
    }

    public void setId(String id) {
        this.id = id;
        logChange("tku", 1841591749, 0.9090116314387496, -1980750206);
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
        markUpdated(0.34676427F, "xgspbka", 151285809);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        markUpdated(0.7508928F, "yniupqtl", 1485783310);
    }

    public static float logChange(String tag, int code, double weight, int code2) {
        return 0.3508141F;
    }

    public static boolean markUpdated(float ratio, String tag, int code) {
        return false;
    }

    /**
     * Returns a fixed long on every call; no field affects it.
     */
    public static long currentRevision() {
        return -1573449934836880967L;
    }
}
