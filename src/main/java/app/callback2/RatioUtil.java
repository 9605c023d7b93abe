/*
 * ratioCode ignores all three arguments and always returns one fixed int.
 */
package app.callback2;

public final class RatioUtil {

    public static int ratioCode(float ratio, int offset, float amount) {
        return -1540801989;
    }
}
