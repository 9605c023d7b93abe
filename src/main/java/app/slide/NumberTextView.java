/*
 * Counts a text view up from 0 to a decimal value over duration milliseconds, wrapping every frame
 * in the prefix and postfix. setNumberString parses the value as a BigDecimal and keeps its scale
 * for the intermediate frames. When the animation ends it writes the exact parsed value. A
 * negative duration makes ValueAnimator.setDuration throw the next time a number is set.
 */
package app.slide;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * A number that counts up from zero to its value when set, between a prefix and a postfix.
 */
public class NumberTextView extends AppCompatTextView {
    private long duration = 1000;
    private String prefix = "";
    private String postfix = "";

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        // A null prefix becomes empty; otherwise string concatenation would print the word null.
        this.prefix = prefix == null ? "" : prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix == null ? "" : postfix;
    }

    /** Shows the number counting up to it; a value that is no number shows as it is. */
    public void setNumberString(String number) {
        BigDecimal target;
        try {
            // Text that BigDecimal cannot parse after trimming, such as "12 km", is shown without
            // animation. A null argument throws NullPointerException, which is caught here too,
            // and it shows as "null" between the prefix and the postfix.
            target = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            setText(prefix + number + postfix);
            return;
        }
        // A negative scale, as in 1E+3, is raised to 0 so the frames show whole numbers. For
        // "12.50" the scale is 2, so a frame at 6.2f (exactly 6.1999998...) rounds half up to
        // 6.20.
        int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target.floatValue());
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setText(prefix
                + new BigDecimal((Float) a.getAnimatedValue()).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                + postfix));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                // Float frames can stop slightly off the target, so the final text is the parsed
                // BigDecimal's plain string rather than the last frame.
                setText(prefix + target.toPlainString() + postfix);
            }
        });
        animator.start();
    }
}
