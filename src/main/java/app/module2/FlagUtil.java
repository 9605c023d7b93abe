/*
 * Two static checks that ignore every argument and return true for any input.
 */
package app.module2;

public final class FlagUtil {
    public static boolean isEnabled(boolean old, long v) {
        return true;
    }

    public static boolean checkRange(float ff, float v, int d, float x) {
        return true;
    }
}
