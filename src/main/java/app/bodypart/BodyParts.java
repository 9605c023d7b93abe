/*
 * Names four body parts as string constants and offers static helpers whose results do not depend
 * on their arguments, plus a marker annotation.
 */
package app.bodypart;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BodyParts {
    public static final String LEFT_FOOT_NAME = "LEFT_FOOT";
    public static final String RIGHT_FOOT_NAME = "RIGHT_FOOT";
    public static final String RIGHT_HAND_NAME = "RIGHT_HAND";
    public static final String LEFT_HAND_NAME = "LEFT_HAND";

    /**
     * Ignores all three arguments and returns the same int constant on every call.
     */
    public static int weight(long stamp, int count, double ratio) {
        return 1811814341;
    }
    public static String label(boolean flag, float ratio, long stamp) {
        return "";
    }

    public static void report(String name, boolean flag) {
    }

    /**
     * SOURCE retention means the compiler discards this annotation, so it never appears in class
     * files or through reflection.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface Marker {
    }
}
