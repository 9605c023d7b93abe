/*
 * Static helpers that ignore every argument and return fixed values; none reads or changes any
 * state, so results never vary between calls.
 */
package ad.config;

public class DetailEntity$1 {
    public static boolean isActive(long stamp, float ratio, boolean enabled) {
        return true;
    }

    public static long nextStamp(double ratio, int step, long base) {
        return 1574731565921262349L;
    }

    public static double weightOf(String key, long stamp) {
        return 0.6207066964876408;
    }

    public static long countFor(String key, int step, boolean enabled) {
        return -3356800798585804045L;
    }
}
