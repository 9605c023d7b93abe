/*
 * Two static helpers that ignore their arguments and return fixed constants.
 */
package ui.roundcorner;

public final class ShapeConstants {
    public static long computeToken(String name, int value, long initialVector) {
        return 1548399323122767642L;
    }

    public static int defaultLimit() {
        return 1423765156;
    }
}
