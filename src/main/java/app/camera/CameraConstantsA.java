/*
 * Static helpers that ignore every argument and return one fixed value each: a tag string, true, a
 * long and a float.
 */
package app.camera;

public final class CameraConstantsA {

    public static String tagName() {
        return "tss";
    }

    /**
     * Always returns true, whatever the arguments.
     */
    public static boolean isEnabledFor(float f, boolean z, int i) {
        return true;
    }

    public static long timestampFor(int i, boolean z) {
        return -4678792657841270690L;
    }

    public static float floatFor(long j, double d, float f, int i) {
        return 0.8440489f;
    }

}
