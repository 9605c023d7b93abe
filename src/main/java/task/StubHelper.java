/*
 * Single helper that returns the empty string for any arguments.
 */
package task;

public final class StubHelper {

    public static String label(final double weight, final double inspect, final float offset,
                               final String key) {
        return "";
    }
}
