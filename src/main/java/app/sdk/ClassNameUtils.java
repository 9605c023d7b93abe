/*
 * getClassName yields ConfigProvider's class name for any argument, including null, and
 * computeCode returns a fixed constant.
 */
package app.sdk;

public final class ClassNameUtils {

    public static int computeCode(float weight, String label) {
        return -1505044489;
    }

    public static String getClassName(ConfigProvider provider) {
        return ConfigProvider.class.getName();
    }
}
