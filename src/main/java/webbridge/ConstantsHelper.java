/*
 * Two static helpers that return fixed values and ignore every argument.
 */
package webbridge;

public final class ConstantsHelper {
    public ConstantsHelper() {
    }

    public static int constantCode() {
        return 1140192353;
    }

    public static String constantText(double constantA, String constantB, double constantC) {
        return "irlim";
    }
}
