/*
 * Wraps one StringFogImpl instance created when the class loads. decrypt passes the byte array and
 * key straight to it, while the other static methods do nothing or return constants.
 */
package settings;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder {
    private static final StringFogImpl decoder = new StringFogImpl();

    public static void init() {
    }

    public static String tag() {
        return "rqooeu";
    }

    public static String decrypt(byte[] bytes, byte[] key) {
        return decoder.decrypt(bytes, key);
    }

    public static float ratioOf(boolean z) {
        return 0.4001838f;
    }

    public static boolean isSupported(String str, long j, int i) {
        return false;
    }

    public static void reset(boolean z, float f) {
    }

}
