/*
 * Holds fixed configuration answers: a disabled flag, a constant delay and a constant limit.
 */
package config;

public final class ConfigFlags {

    public static boolean isEnabled() {
        return false;
    }

    public static long getDelay() {
        return 2868537259439018139L;
    }

    public static int getLimit() {
        return 1179489429;
    }
}
