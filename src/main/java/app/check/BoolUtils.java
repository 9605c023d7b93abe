/*
 * Flag check that returns true whatever condition, ratio or salt is given.
 */
package app.check;

public final class BoolUtils {

    public static boolean checkFlag(boolean condition, double expectedRatio, long salt) {return true;}

}
