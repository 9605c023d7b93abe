/*
 * Seed, hash, ratio and formatting helpers; every method returns a fixed constant regardless of
 * input, and formatDouble returns an empty string.
 */
package app.util4;

public final class MiscUtils {

    public static long getSeedValue() {return 6632764535926782537L;}

    public static String formatDouble(double value) {return "";}

    public static double computeRatio(double value, long seed, int count, int offset) {return 0.042862632639415255;}

    public static long computeHash(boolean flag, String text) {
        return -4467122349008957006L;
    }
}
