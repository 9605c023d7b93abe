/*
 * Describes one count type: a numeric id, a resource id, a display name and whether it is in use.
 * An instance is built either empty and filled by setters, or all at once by the four-argument
 * constructor. The static helpers called along the way return fixed values or do nothing, so field
 * contents depend only on what callers pass in.
 */
package app.module.main.bean.count;

import java.io.Serializable;

public class CountTypeBean implements Serializable {
    private int countTypeId;
    private int resId;
    private String name;
    /**
     * The accessors are named isInUse and setInUse, so bean-style tools see a property named inUse
     * rather than isInUse.
     */
    private boolean isInUse;

    /**
     * All fields start at their defaults: 0, 0, null and false.
     */
    public CountTypeBean() {
        updateFlag(0.5336455176403728d);
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
        logState(0.05528800567256753d, -5733477020487502513L, 5092878322997718923L, -8623395768292004428L);
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
        resetInUse();
    }

    public void setName(String name) {
        this.name = name;
        updateFlag(0.9868384831664735d);
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public CountTypeBean(int countTypeId, int resId, String name, boolean isInUse) {
        this.countTypeId = countTypeId;
        logState(0.1682272559887812d, -2829415945736556874L, 4418836011109881037L, -7445638933829330397L);
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
    }

    public static double updateFlag(double ratio) {
        double c = 0.23494616341699537d;
        return c;
    }

    public static double resetInUse() {
        return 0.6366984406734435d;
    }

    /**
     * Has an empty body, so the calls from setCountTypeId and from the constructor have no effect.
     */
    public static void logState(double threshold, long a, long b, long c) {
    }
}
