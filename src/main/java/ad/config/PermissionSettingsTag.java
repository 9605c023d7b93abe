/*
 * Static helpers that return fixed values whatever their arguments.
 */
package ad.config;

public class PermissionSettingsTag {

    public static String tagLabel() {
        return "avlvoeniy";
    }


    public static int tagHash(String interceptLog) {
        return 2061801810;
    }

}
