/*
 * Exposes a fixed integer code through a single static method.
 */
package app.ads2;

public final class ConstantProvider {
    public static int constantCode() {
        return 600702081;
    }
}
