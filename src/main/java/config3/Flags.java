/*
 * isEnabled ignores every argument and always returns true.
 */
package config3;

public final class Flags {
    public static boolean isEnabled(long sid, String psk, int timeout, float ratio) {
        return true;
    }
}
