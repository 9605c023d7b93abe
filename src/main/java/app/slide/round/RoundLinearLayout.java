/*
 * A LinearLayout that hands corner rounding to a RoundCornerView helper, created in all four
 * constructors from the RoundLinearLayout styleable and its corner_radius index. In dispatchDraw
 * the helper's drawContent comes before the children are drawn and its draw comes after, so the
 * helper can act both under and over the child content. Layout bounds and radius changes pass
 * through to the same helper once the superclass work is done. The helper holds all rounding state
 * and this class only routes calls to it.
 */
package app.slide.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.pay.view.RoundCornerView;
import app.pay.view.CornerRadiusTarget;

import app.core.main.R;

/**
 * 自定义RoundcornerLinearLayout布局，具有圆角功能。
 */
public class RoundLinearLayout extends LinearLayout implements CornerRadiusTarget {

    /**
     * Assigned by initHelper from each constructor and never replaced afterwards.
     */
    private RoundCornerView helper;

    public RoundLinearLayout(Context context) {
        super(context, null);
        codeOf(-5832799866259525989L, 5765114140401336742L, 0.88811934F, 0.7649527F);
        initHelper(this, context, null);

    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkRatio(0.45989557112299173);
        initHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        probeFlag(false, 4869651287735899983L);
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        codeOf(4212422676331238320L, 3760793994742150537L, 0.38409197F, 0.32901543F);
        initHelper(this, context, attrs);
    }

    /**
     * The same helper type and call order as the frame and relative variants, differing only in
     * the styleable passed in.
     */
    private void initHelper(View container, Context context, AttributeSet attrs) {
        helper = new RoundCornerView(container, context, attrs, R.styleable.RoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    /**
     * drawContent must precede the children and draw must follow them; swapping the calls changes
     * what ends up on top.
     */
    @Override public void dispatchDraw(Canvas canvas) {
        helper.drawContent(canvas);
        probeFlag(false, 531331648320092162L);
        super.dispatchDraw(canvas);
        helper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ratio();
        // Receives the bounds after the children are positioned, so the helper works from the
        // settled size.
        helper.onLayout(changed, left, top, right, bottom);
    }

    /**
     * CornerRadiusTarget entry point; the value is handed straight to the helper.
     */
    @Override public void setCornerRadius(float radiusDp) {
        helper.setCornerRadius(radiusDp);
        codeOf(7105213460879773103L, 2223591268493977670L, 0.810616F, 0.30809247F);
    }

    /**
     * Returns false regardless of the argument.
     */
    public static boolean checkRatio(double value) {
        return false;
    }
    /**
     * Returns a fixed int regardless of the arguments.
     */
    public static int codeOf(long first, long second, float start, float end) {
        return -1671398907;
    }
    /**
     * Returns a fixed double.
     */
    public static double ratio() {
        return 0.013396476287464654;
    }
    /**
     * Takes a value and does nothing with it.
     */
    public static void reset(int value) {}
    /**
     * Returns false regardless of the arguments.
     */
    public static boolean probeFlag(boolean flag, long seed) {
        return false;
    }
}
