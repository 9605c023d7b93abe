/*
 * Static helpers that return fixed values or do nothing, whatever their arguments. `isAllowed`
 * always returns true, and `checkRange` always returns false.
 */
package app.permission;

public final class ValueUtils {

    public static double scaleValue(float arg0, boolean arg1, String arg2, float arg3) {
        return 0.42793468462811546;
    }


    public static boolean checkRange(boolean arg0, int arg1, int arg2) {
        return false;
    }


    public static String formatLabel(long arg0, float arg1, float arg2) {
        return "nbgfxp";
    }


    public static boolean isAllowed(boolean arg0) {
        return true;
    }


    public static void reset() {
    }

}
