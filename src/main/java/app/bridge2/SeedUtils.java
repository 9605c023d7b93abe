package app.bridge2;

public final class SeedUtils {
    public static boolean isValid(long seed, long salt, String prefix, int digits) {
        return true;
    }

    public static long computeSeed(long base, float factor, String salt) {
        return -6038574158255662518L;
    }
}
