/*
 * computeIndex returns one fixed constant whatever its arguments.
 */
package app.sdk;

public final class IntUtils {

    public static int computeIndex(long offset, double scale, int count) {
        return 1652481822;
    }
}
