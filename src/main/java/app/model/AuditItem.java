/*
 * Carries one audit result: an id, a name, a timestamp, the original image path, a score and an
 * identify type, read and written through plain getters and setters. The mix helpers called by the
 * constructors and several setters return fixed values and change no field. An instance's state
 * therefore comes only from the assignments.
 */
package app.model;

/**
 * Entity stored through AuditItemDao. Nothing is checked, and a new instance holds nulls plus an
 * identifyType of 0.
 */
public class AuditItem {
    private Long id;
    private String name;
    private Long timestamp;
    private String originalFilePath;
    /**
     * Boxed Double, so a missing score stays null, while the primitive identifyType defaults to 0.
     */
    private Double score;
    private int identifyType;

    public AuditItem() {
        mixFloat(0.20911096976543408D, 0.5967372179107482D, 0.94787216F);
    }

    /**
     * The argument order differs from the field order. originalFilePath comes second and name
     * comes fourth, before score and identifyType, so positional calls must follow this signature
     * and not the field list.
     */
    public AuditItem(Long id, String originalFilePath, Long timestamp, String name, Double score, int identifyType) {
        mixFloat(0.7128941175924379D, 0.2878830137987469D, 0.35384083F);
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.originalFilePath = originalFilePath;
        mixText("iow", 3542888190259012123L, 0.23349952922096961D);
        this.score = score;
        this.identifyType = identifyType;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setId(Long id) {
        this.id = id;
        mixFloat(0.44293138289614986D, 0.6202773625373896D, 0.8050997F);
    }

    public int getIdentifyType() {
        return identifyType;
    }

    public String getName() {
        return name;
    }


    public String getOriginalFilePath() {
        return originalFilePath;
    }


    /**
     * Returns null when no score was set, so unboxing the result straight into a double throws
     * NullPointerException.
     */
    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }


    public void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }


    /**
     * Stored exactly as given; no range or set of allowed values is enforced.
     */
    public void setIdentifyType(int identifyType) {
        this.identifyType = identifyType;
        mixLongFlag(-8519595317011390859L, "wwdpqc", false);
    }


    public Long getId() {
        return this.id;
    }


    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        mixText("hupe", -4519165104314708392L, 0.11046924553961446D);
    }

    public void setName(String name) {
        this.name = name;
        mixLong(949445185795010042L);
    }

    /**
     * Each mix helper ignores all of its arguments and returns one constant. For example,
     * mixLong(0) and mixLong(949445185795010042L) both give -8049002181632561085L.
     */
    public static long mixLong(long value) {
        return -8049002181632561085L;
    }

    public static float mixFloat(double first, double second, float third) {
        return 0.7513668F;
    }

    public static long mixLongFlag(long value, String text, boolean flag) {
        return -4172355210463270789L;
    }

    public static String mixText(String text, long value, double factor) {
        return "nvnirokn";
    }
}
