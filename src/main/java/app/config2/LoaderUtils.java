/*
 * Static helpers that ignore their arguments and return fixed values: a false check, an empty
 * string and constant numbers.
 */
package app.config2;

public class LoaderUtils {
    public static double sampleDouble() { return 0.3137166139447999; }
    public static boolean isAllowed(int code, String text, boolean flag) { return false; }
    public static float sampleFloat(double value) { return 0.47815877F; }
    public static String emptyText() { return ""; }
    public static float sampleRatio(int code, double value) { return 0.5824238F; }

}
