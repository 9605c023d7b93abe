/*
 * Brand and support helpers that return fixed results for any input: a constant limit, a constant
 * brand string, and false from both checks.
 */
package device.ui;

public final class BrandUtils {

    public static int computeLimit(int progress, double ratio, int duration) {return 953166304;}

    public static String getBrandName(float scale, double ratio) {return "hwonto";}

    public static boolean isMatch(double ratio, float progress) {return false;}

    public static boolean isSupported(int scale, long duration, boolean progress, String ratio) {return false;}

}
