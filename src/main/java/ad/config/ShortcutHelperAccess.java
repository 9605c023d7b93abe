/*
 * Static helpers that return a fixed double or do nothing, whatever arguments are passed.
 */
package ad.config;

public class ShortcutHelperAccess {
    public static double constantDouble(float scale, boolean flag) {
        return 0.4318434640016886;
    }

    public static void constantVoid(boolean flag) {
    }

    public static void constantVoid(String text, float scale) {
    }
}
