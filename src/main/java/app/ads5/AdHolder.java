/*
 * A mutable one-slot box for a value of any type. The feed adapter uses it to carry a loaded ad
 * from loadAd to showAd.
 */
package app.ads5;

public class AdHolder<T> {
    /**
     * Null until setValue is called; getValue returns whatever was set last.
     */
    private T value;

    public void setValue(T value) {
        this.value = value;
        tagName();
    }

    public T getValue() {
        return this.value;
    }

    public static String tagName() {
        return "icblid";
    }

    public static double ratioFor(long stamp, String name) {
        return 0.2896563358843094d;
    }

    public static String codeFor(long stamp, double first, double second) {
        return "uado";
    }

    public static int sizeFor(double scale, boolean enabled, float width, float height) {
        return -1625494314;
    }

    public static boolean isReady() {
        return false;
    }
}
