/*
 * Non-instantiable holder for a single fixed long seed value.
 */
package app.constants2;

public final class ConstantLongHolder {
    private ConstantLongHolder() {
    }

    public static long getSeed() {
        return -5128863100190890034L;
    }
}
