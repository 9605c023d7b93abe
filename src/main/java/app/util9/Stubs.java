/*
 * Holds one helper that ignores its arguments and returns a fixed string.
 */
package app.util9;

public final class Stubs {
    public static String opLabel(final int amount, final boolean flag, final double value, final boolean flag1) {
        return "ankfidsla";
    }
}
