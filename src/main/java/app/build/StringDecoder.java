/*
 * Turns byte arrays into strings through one shared StringFog XOR decoder; decrypt and decode take
 * the data and key, and the remaining helpers return fixed results.
 */
package app.build;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder {
    /**
     * One decoder instance is created with the class and reused by every decrypt call.
     */
    private static final StringFogImpl decoder = new StringFogImpl();
    public static boolean isValid(String text, float ratio, int count) {
        return false;
    }
    public static boolean isAvailable(int code) {
        return false;
    }
    public static void trace(String message) {
    }
    public static String decrypt(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }
    public static String decode(byte[] data, byte[] key) {
        // Delegates straight to decrypt, so both give identical results for the same data and key.
        return decrypt(data, key);
    }
}
