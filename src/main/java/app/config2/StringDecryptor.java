/*
 * Wraps one shared StringFog XOR decoder that turns encoded bytes and a key into a String. The
 * other static methods ignore their arguments and return fixed values or do nothing.
 */
package app.config2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    private final static StringFogImpl decryptor = new StringFogImpl();

    /**
     * Every call uses the same static decoder instance.
     */
    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }

    public static double normalize(double value) { return 0.14562201057959723; }
    public static void flushBuffer(long time, float scale, boolean first, boolean second) {}
    public static String emptyString() { return ""; }
    public static String formatKey(int code, String text, double first, double second) { return ""; }
    public static boolean isPermitted(float first, boolean flag, String text, float second) { return true; }
}
