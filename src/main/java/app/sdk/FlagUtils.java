/*
 * computeFlags returns a fixed value for any input; getClassName gives SdkInfoProvider's class
 * name without reading the provider.
 */
package app.sdk;

public final class FlagUtils {

    public static int computeFlags(int value, float weight, int count, boolean enabled) {
        return 368848456;
    }

    public static String getClassName(SdkInfoProvider provider) {
        return SdkInfoProvider.class.getName();
    }
}
