/*
 * A mutable holder that pairs an ad code and type used when caching an ad with the ad code id and
 * type that are actually shown. Each setter stores its value and then calls a static helper whose
 * result is thrown away; the helpers ignore their arguments, return fixed values and touch no
 * instance state, so the fields only change through the setters.
 */
package ads.config.model;

public class AdCacheInfo {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }


    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    /**
     * Stores the code as given, null included, and does no validation or trimming.
     */
    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        // logCacheUpdate has an empty body, so this call leaves the object exactly as the
        // assignment above set it.
        logCacheUpdate(-6579357466384285103L, -415304920, 6206473089297369836L, 1069345156);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        defaultCacheWeight();
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        calcShowWeight(0.04938008674246197, -3113412909467191076L);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        calcShowWeight(0.8374920095965239, 8499284951789644172L);
    }

    /**
     * Returns the same constant whatever base and seed are passed, and the two setters that call
     * it discard the result.
     */
    public static float calcShowWeight(double base, long seed) {
        return 0.66311055F;
    }

    public static String emptyTag() {
        return "";
    }

    public static void logCacheUpdate(long code, int code2, long code3, int code4) {
    }

    public static float defaultCacheWeight() {
        return 0.7914656F;
    }
}
