/*
 * blendFactor ignores its four arguments and returns a fixed float; defaultTag always returns the
 * same literal tag.
 */
package app.callback2;

public final class SlotUtil {

    public static float blendFactor(int startId, int offset, boolean active,
                                    boolean earlyReturn) {
        return 0.039933205f;
    }

    public static String defaultTag() {
        return "wnevig";
    }
}
