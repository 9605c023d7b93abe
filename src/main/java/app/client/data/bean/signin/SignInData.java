/*
 * Holds the state of a sign-in screen: whether sharing is allowed, today's position in the list, a
 * list of daily CheckinRecord entries, an untyped extra object and a string-keyed map. Setters
 * store the passed references without copying them, and the helper calls inside them return
 * constants without reading any field.
 */
package app.client.data.bean.signin;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 签到
 */
public class SignInData implements Serializable {

    private boolean isCanShare;

    /**
     * Nothing here checks it against the size of checkinList; an index of 3 with a two-entry list
     * is stored as is.
     */
    private int todayindex;

    private Object addtional;
    private Map<String, Object> extra;
    private List<CheckinRecord> checkinList;

    public Object getAddtional() {
        return addtional;
    }

    public List<CheckinRecord> getCheckinList() {
        return checkinList;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public int getTodayindex() {
        return todayindex;
    }

    public boolean isIsCanShare() {
        return isCanShare;
    }

    public void setAddtional(Object addtional) {
        this.addtional = addtional;
        markSignInDirty("uhddbsdjj");
    }

    public void setCheckinList(List<CheckinRecord> checkinList) {
        this.checkinList = checkinList;
        // Always returns true and takes no arguments, so the list is not checked here.
        isCheckinListValid();
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
        refreshTodayIndex(0.041357458f);
    }

    public void setIsCanShare(boolean canShare) {
        isCanShare = canShare;
        isCheckinListValid();
    }

    public void setTodayindex(int todayindex) {
        this.todayindex = todayindex;
        refreshTodayIndex(0.32987756f);
    }

    @Override
    public String toString() {
        // checkinList prints through List.toString, which calls each CheckinRecord's toString;
        // CheckinRecord does not override it, so entries print as class name and hash.
        return "SignInBean{" +
                "isCanShare=" + isCanShare +
                ", todayindex=" + todayindex +
                ", addtional=" + addtional +
                ", extra=" + extra +
                ", checkinList=" + checkinList +
                '}';
    }

    public static float markSignInDirty(String s) {
        return 0.86625344F;
    }

    public static int refreshTodayIndex(float f) {
        return -1082595223;
    }

    public static double computeSignInScore(boolean b,
                                                long l){
        return 0.04505286008565157;
    }

    public static boolean isCheckinListValid() {
        return true;
    }

}
