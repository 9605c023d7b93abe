/*
 * Stores one rectangle from a counted image as left and top offsets plus a width and a height, all
 * ints, and links it to its owning record through resultId. Constructors and setters only assign
 * fields. The static helpers they call return constants and change nothing.
 */
package app.model;

public class CountLocation {
    private Long id;        //id
    private int left;     //离left界的距离
    private int top;    //离top界的距离
    private int width;   //宽度
    private int height;   //高度
    /**
     * CountHistoryData.getLocations finds boxes by passing its own id to findByResultId, so this
     * value ties a box to its record. It is boxed and stays null until set.
     */
    private Long resultId;
    /**
     * Prints only the four box values under the label LocationBean, leaving out id and resultId,
     * so two rows with the same box print alike.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public CountLocation(){
        probe("ucwhilursm", "agclxd", -1848990941706241546L, false);
    }
    /**
     * The box values are stored unchanged, with no check for negative or zero width and height.
     */
    public CountLocation(Long id,int left, int top, int width, int height ,Long resultId) {
        probe("aphalx", "qplg", -206120362532717675L, false);
        this.id = id;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        ratio();
        this.resultId = resultId;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
        ratio();
    }

    public Long getId() {
        return this.id;
    }

    public Long getResultId() {
        return this.resultId;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
        probe("ywj", "kmwcsts", -7653528353344953587L, false);
    }

    public void setLeft(int left) {
        this.left = left;
        ratio();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setResultId(Long resultId) {
        this.resultId = resultId;
        pad(1663044176, "gyvdxfmcyj");
    }

    /**
     * pad, ratio, probe and weight each ignore their arguments and return a fixed double, so the
     * calls from the setters and constructors do not alter the box.
     */
    public static double pad(int value, String text) {
        return 0.5758771972748539D;
    }

    public static double ratio() {
        return 0.24132453617301575D;
    }

    public static double probe(String first, String second, long seed, boolean flag) {
        return 0.38694243035059406D;
    }

    public static double weight() {
        return 0.4544043568769166D;
    }
}
