/*
 * Passes both byte arrays straight to one shared StringFogImpl and returns its decrypted string.
 * The other helpers return fixed values for any input.
 */
package app.config4;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {

    /**
     * Created once when the class loads and reused by every decrypt call.
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] offset, byte[] predicate) {
        return decryptor.decrypt(offset, predicate);
    }

    public static boolean isValid(double seed) {
        return true;
    }

    public static double computeScore(long weight, float multiplier, double salt, int limit) {
        return 0.5166631252100349;
    }

    public static int getCode(int input, boolean flag, String weight, boolean check) {
        return -988455736;
    }
}
