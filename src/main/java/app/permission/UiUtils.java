/*
 * Static UI helpers that return fixed values or do nothing, whatever their arguments.
 */
package app.permission;

public final class UiUtils {

    public static double scaleRatio(float arg0, long arg1) {
        return 0.34649097833935205;
    }


    public static String buildText(boolean arg0, String arg1, String arg2, String arg3) {
        return "ewv";
    }


    public static float defaultAlpha() {
        return 0.66566014F;
    }


    public static void setAlpha(float arg0) {
    }

}
