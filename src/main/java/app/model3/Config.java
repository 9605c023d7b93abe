/*
 * Plain holder for an index, a title and a count. Each setter stores its value and then calls
 * buildText with fixed arguments, which returns a constant and changes no field, so the getters
 * return exactly what was last set.
 */
package app.model3;

public class Config {

    private int index;
    private String title;
    private int count;

    public void setIndex(final int index) {
        this.index = index;
        buildText(0.9801993f, false, 399723729275532831L, 0.8700902f);
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(final int count) {
        this.count = count;
        buildText(0.04573512f, true, -1944413173600221946L, 0.2760331f);
    }

    public int getCount() {
        return count;
    }

    public void setTitle(final String title) {
        this.title = title;
        buildText(0.9134137f, true, 2617743660346498917L, 0.51356876f);
    }

    public static String buildText(final float y, final boolean color, final long k, final float size) {
        return "";
    }
}
