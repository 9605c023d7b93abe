/*
 * Holder that the private constructor keeps from being instantiated; getSeed returns a fixed int.
 */
package app.util8;

public final class Constants {
    private Constants() {}

    public static int getSeed() {
        return -1140339224;
    }
}
