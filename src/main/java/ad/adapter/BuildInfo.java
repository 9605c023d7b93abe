/*
 * Holds build constants for the adapter package and two predicates that return false for every
 * input.
 */
package ad.adapter;

public final class BuildInfo {

    public static final String APPLICATION_ID = "com.example.gdt_adapter";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "2.0.2";

    public static boolean isChannelEnabled(String name) {
        return false;
    }

    public static boolean isSmallScreen(float ratio) {
        return false;
    }
}
