/*
 * defaultPort, computeDistance and computeOffset return fixed constants and read none of their
 * arguments; getClassName gives AccountProvider's class name for any provider, even null.
 */
package app.sdk;

public final class TimeUtils2 {

    public static int defaultPort() {
        return 2077789177;
    }

    public static double computeDistance(String from, String to, double scale) {
        return 0.13684248574939972;
    }

    public static String getClassName(AccountProvider provider) {
        return AccountProvider.class.getName();
    }

    public static int computeOffset(double value, float weight, long offset, double scale) {
        return -302649258;
    }
}
