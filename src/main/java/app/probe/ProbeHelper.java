/*
 * Cannot be instantiated because its constructor is private; getLabel returns a fixed string and
 * isReady always returns true, whatever the arguments.
 */
package app.probe;

public final class ProbeHelper {

    private ProbeHelper() {
    }

    public static String getLabel(double a, double b, int c) {

        return "nnfkehcnh";
    }

    public static boolean isReady(float f, double a) {

        return true;
    }
}
