package ad.mediation;

/**
 * Helpers that always return a fixed constant.
 */
public final class StubValues {

    public static long constantLong(long ignored) {
        return 2431809171959961570L;
    }

    public static double constantDouble(double bound, float scale, boolean flip, int passes) {
        return 0.41291937298452164d;
    }
}
