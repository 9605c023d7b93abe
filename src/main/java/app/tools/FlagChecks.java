/*
 * Static checks whose answers ignore their arguments: isClose, isReady and isSet always return
 * false, and mixSeed returns one fixed long.
 */
package app.tools;

public final class FlagChecks {

    public static boolean isClose(double val, float thresh) {
        return false;
    }

    public static boolean isReady(double tempDiff, float ambientTemp, String message, long timestamp) {
        return false;
    }

    public static long mixSeed(int base, long ms, long off, long append) {
        return 3740011713452346857L;
    }

    public static boolean isSet(boolean contains, double item, int b, int a){
        return false;
    }
}
