/*
 * A RelativeLayout whose rounded corners come from a RoundCornerView helper, built in every
 * constructor from the RoundRelativeLayout styleable and its corner_radius entry. dispatchDraw
 * calls helper.drawContent, then draws the children through super.dispatchDraw, then calls
 * helper.draw last, so the helper's final pass covers the children. onLayout hands the helper the
 * new bounds after the superclass has finished. setCornerRadius, required by CornerRadiusTarget,
 * forwards directly to the helper.
 */
package app.slide.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.pay.view.RoundCornerView;
import app.pay.view.CornerRadiusTarget;

import app.core.main.R;

/**
 * 自定义RoundcornerRelativelayout布局，具有圆角功能。
 */
public class RoundRelativeLayout extends RelativeLayout implements CornerRadiusTarget {

    /**
     * Created once per instance in initHelper; every drawing, layout and radius call relies on it.
     */
    private RoundCornerView helper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        mark("", -8597837156045873532L);
        initHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mark("", -4965624694680575785L);
        initHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        code();
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        code();
        initHelper(this, context, attrs);
    }

    /**
     * Passes the attribute set so that an XML radius reaches the helper; constructing this view
     * from code passes null.
     */
    private void initHelper(View container, Context context, AttributeSet attrs) {
        helper = new RoundCornerView(container, context, attrs, R.styleable.RoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
    }

    /**
     * The helper brackets the children: drawContent runs before them and draw runs after, so its
     * final pass sits above them.
     */
    @Override public void dispatchDraw(Canvas canvas) {
        helper.drawContent(canvas);
        super.dispatchDraw(canvas);
        measure("", 0.1226089F, "");
        helper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass lays out the children first, then the helper gets the resulting bounds.
        super.onLayout(changed, left, top, right, bottom);
        mark("", -762468984523701226L);
        helper.onLayout(changed, left, top, right, bottom);
    }

    @Override public void setCornerRadius(float radiusDp) {
        helper.setCornerRadius(radiusDp);
        mark("", 4751658635413809457L);
    }

    /**
     * Returns a fixed int.
     */
    public static int code() {
        return -952534568;
    }

    /**
     * Returns the same float whatever is passed in.
     */
    public static float measure(String prefix, float value, String suffix) {
        return 0.41433996F;
    }

    /**
     * Returns false regardless of the arguments.
     */
    public static boolean mark(String text, long value) {
        return false;
    }

    /**
     * Returns false regardless of the arguments.
     */
    public static boolean probe(String text, long value) {
        return false;
    }
}
