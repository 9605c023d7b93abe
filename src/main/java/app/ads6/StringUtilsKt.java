/*
 * Helpers that return a fixed size string and a fixed hash and read none of their arguments.
 */
package app.ads6;

public final class StringUtilsKt {

    public static String formatSize(float value) {
        return "";
    }

    public static long hashKey(float temp, String label, String tag) {
        return -1286993390345625405L;
    }
}
