/*
 * mixLong ignores its long and float arguments and always returns the same fixed int.
 */
package app.callback2;

public final class IntMathUtil {

    public static int mixLong(long flag, float ratio) {
        return -1078647087;
    }
}
