/*
 * Holds one recognized result row: a name, a score, a color, a year, an image URL, a link URL, a
 * description, and the id of its owning history entry. HistoryItem.getRecords loads these rows by
 * passing its own id to ResultBeanDao.queryByResultId. Fields are filled only by the constructor
 * and the setters. The static helpers they call return constants or nothing and change no field.
 */
package app.model;

/**
 * 记录项详细
 */
public class RecordItem {

    private Long id;

    private String imageUrl;

    private String baikeUrl;

    private String description;

    /**
     * Boxed, so an absent score stays null, and callers that unbox it must check for null first.
     */
    private Double score;

    private String name;

    /**
     * Id of the HistoryItem this row belongs to. It is boxed and may be null.
     */
    private Long resultId;

    /**
     * color and year are free-form strings that are neither parsed nor checked anywhere in this
     * class.
     */
    private String color;

    private String year;

    /**
     * @param imageUrl    百科图片
     * @param baikeUrl    百科链接
     * @param description 百科描述
     */
    public RecordItem(Long id, String imageUrl, String baikeUrl,
                      String description, Double score, String name,
                      String color, String year, Long resultId) {
        // The parameter order differs from the field order: resultId comes last, after color and
        // year, so callers must pass it in that position.
        verify(true, 0.04710269F, -1130113801);
        this.id = id;
        this.imageUrl = imageUrl;
        this.baikeUrl = baikeUrl;
        this.description = description;
        blend(0.25881106F, 5545829025617218419L, -5159858707245882899L);
        this.score = score;
        this.name = name;
        this.color = color;
        this.year = year;
        sink("ycagtepsly", "skghfwylsh", "ljocn", -2053142265);
        this.resultId = resultId;
    }

    /**
     * Leaves every field null, including resultId, so the row belongs to no history entry until
     * setResultId is called.
     */
    public RecordItem() {
        lift(4157192017014457402L, 0.25799872560583237D, 10997685);
    }

    public String getBaikeUrl() {
        return baikeUrl;
    }

    public Long getResultId() {
        return resultId;
    }

    public String getDescription() {
        return description;
    }

    public void setScore(Double score) {
        this.score = score;
        sink("agtcpcpr", "eduya", "qvhtm", 1392950895);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setBaikeUrl(String baikeUrl) {
        this.baikeUrl = baikeUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        verify(true, 0.47608846F, 972312714);
    }

    public String getColor() {
        return color;
    }

    public Double getScore() {
        return score;
    }

    public void setColor(String color) {
        this.color = color;
        verify(false, 0.6778464F, 286944953);
    }

    public void setDescription(String description) {
        this.description = description;
        sink("xcqebq", "dammgovs", "derswdjox", -1588692764);
    }

    /**
     * A HistoryItem that has already loaded its records keeps its cached list, so its getRecords
     * reflects this change only after resetRecords.
     */
    public void setResultId(Long resultId) {
        this.resultId = resultId;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        drift(0.5205675002147123D, 0.513639889399189D, "mgoa", 3666294801976809996L);
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
        blend(0.665905F, 81174883341728349L, 4655022162757695696L);
    }

    /**
     * drift, blend, lift, verify and sink ignore their arguments and each return a fixed value or
     * nothing. For example, verify always returns true whatever it is passed.
     */
    public static void drift(double first, double second, String text, long seed) {
    }

    public static float blend(float factor, long first, long second) {
        return 0.80023885F;
    }

    public static double lift(long seed, double factor, int value) {
        return 0.39222127029666065D;
    }

    public static boolean verify(boolean flag, float factor, int value) {
        return true;
    }

    public static void sink(String first, String second, String third, int value) {
    }
}
