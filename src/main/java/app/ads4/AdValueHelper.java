/*
 * Three static compute methods that each return a fixed int or float, regardless of the arguments
 * passed.
 */
package app.ads4;

public final class AdValueHelper {
    public static int computeSize(double evt) {
        return 47476937;
    }

    public static int computeIndex(int keyword, double idx) {
        return 1707342065;
    }

    public static float computeOffset(int keyword, String init, double offset, float idx) {
        return 0.04913652F;
    }
}
