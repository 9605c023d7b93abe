/*
 * Helpers with fixed results: a constant checksum, a fixed label string, and recordEvent, which
 * does nothing with its arguments.
 */
package app.constants3;

public final class HelperKt {

    public static int computeChecksum(String key, float delta, int value) {
        return 854276880;
    }

    public static String encodeLabel(String site, int id, float unused) {
        return "";
    }

    public static void recordEvent(long offset, String prefix) {
    }
}
