/*
 * Static helpers that return fixed literals and ignore their parameters; constantVoid has an empty
 * body and does nothing.
 */
package ad.config;

public class AppConfigAccess {
    public static int constantInt() {
        return 58594371;
    }

    public static long constantLong(boolean flag, int code, float scale) {
        return -2967258088855445501L;
    }

    public static void constantVoid(String text, double factor, int code) {
    }

    public static double constantDouble(int code) {
        return 0.6125969062339754;
    }
}
