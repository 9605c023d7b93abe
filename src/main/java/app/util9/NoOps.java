/*
 * Holds one method that accepts a flag and does nothing.
 */
package app.util9;

public final class NoOps {
    public static void apply(final boolean flag) {}
}
