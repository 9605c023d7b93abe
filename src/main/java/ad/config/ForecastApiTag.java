/*
 * Static helpers that ignore their arguments and return fixed values or do nothing.
 */
package ad.config;

public class ForecastApiTag {
    public static double tagRatio(int code, float scale, long seed) {
        return 0.40058748898559426;
    }


    public static long tagSeed() {
        return 8618394379895138249L;
    }


    public static void tagReset() {
    }

}
