/*
 * Wraps one shared StringFogImpl so callers can decrypt a byte array with a key through a static
 * call. Of the other two methods, one returns a fixed value and the other does nothing.
 */
package app.build2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }

    public static long estimateSize(double ratio, boolean flag, float scale, long count) {
        return -198121108149826389L;
    }

    public static void report(String tag, String action, double level, long size) {
    }
}
