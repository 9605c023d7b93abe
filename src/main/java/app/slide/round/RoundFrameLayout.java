/*
 * A FrameLayout whose corner rounding is handled by a RoundCornerView helper, which each
 * constructor builds from the RoundFrameLayout styleable and its corner_radius attribute. Drawing
 * puts the children between two helper calls: helper.drawContent runs before super.dispatchDraw
 * and helper.draw runs after it. onLayout passes the new bounds to the helper once the superclass
 * has placed the children. setCornerRadius from CornerRadiusTarget forwards straight to the
 * helper, so all rounding state lives there.
 */
package app.slide.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.pay.view.RoundCornerView;
import app.pay.view.CornerRadiusTarget;

import app.core.main.R;

/**
 * 自定义RoundcornerFrameLayout布局，具有圆角功能。
 */
public class RoundFrameLayout extends FrameLayout implements CornerRadiusTarget {

    /**
     * Built in every constructor, so it is set before any draw, layout or radius call reaches it.
     */
    private RoundCornerView helper;

    public RoundFrameLayout(Context context) {
        super(context, null);
        label();
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkLabel(7623685811995099428L, 0.8586561699404467, "dsog");
        initHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkLabel(-5207070714692260428L, 0.06575382068342284, "mhtim");
        initHelper(this, context, attrs);
    }

    /**
     * Passes this view as the container together with the attribute set, so values from XML reach
     * the helper; attrs is null for code-created instances.
     */
    private void initHelper(View container, Context context, AttributeSet attrs) {
        helper = new RoundCornerView(container, context, attrs, R.styleable.RoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        checkLabel(1618390907047912811L, 0.7040580437950467, "");
    }

    /**
     * The order matters: anything the helper paints in draw lands on top of the children, while
     * drawContent acts before they are drawn.
     */
    @Override public void dispatchDraw(Canvas canvas) {
        helper.drawContent(canvas);
        idOf(-8135827137903013332L, 2609917915231082812L, 0.1483361975201346);
        super.dispatchDraw(canvas);
        helper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super.onLayout, so the helper receives the final bounds of this layout.
        helper.onLayout(changed, left, top, right, bottom);
        checkLabel(-690084264714239350L, 0.8263413141409354, "");
    }

    @Override public void setCornerRadius(float radiusDp) {
        helper.setCornerRadius(radiusDp);
        checkLabel(-1973428310110344721L, 0.2894955870677436, "");
    }

    /**
     * Returns an empty string.
     */
    public static String label() {
        return "";
    }
    /**
     * Returns false whatever the arguments.
     */
    public static boolean checkLabel(long id, double ratio, String text) {
        return false;
    }
    /**
     * Returns the same constant whatever the arguments.
     */
    public static long idOf(long first, long second, double ratio) {
        return 2237163803166900196L;
    }
}
