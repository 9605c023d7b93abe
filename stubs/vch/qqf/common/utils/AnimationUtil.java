// Stand-in for the maker's vch.qqf framework (not served): animator duration scale fix.
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

public final class AnimationUtil {

    private AnimationUtil() {
    }

    /**
     * When the system's animator duration scale is 0 (animations off in developer options), every
     * ValueAnimator ends at once; this resets the scale to 1 so that timed animations run.
     */
    public static void fixDurationScale() {
        if (ValueAnimator.getDurationScale() != 0f) {
            return;
        }
        try {
            Method setter = ValueAnimator.class.getMethod("setDurationScale", float.class);
            setter.invoke(null, 1f);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // The hidden setter is not reachable: animations stay as the system set them.
        }
    }
}
