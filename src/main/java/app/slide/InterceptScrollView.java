/*
 * Horizontal scroll view that claims whole touch gestures from both its parent and its children
 * unless touchLocked is set, and that starts scrolled to an x offset configured in XML.
 */
package app.slide;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.core.sdk.AppResources;

public class InterceptScrollView extends HorizontalScrollView {

    /**
     * When true, onInterceptTouchEvent never intercepts, so gestures reach the children first.
     */
    public boolean touchLocked;

    private int originX = 0;

    public InterceptScrollView(Context context) {
        super(context);
        checkFlag("", -3043715190093208419L, "", true);
        labelFor(-4857109255135030383L);
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkFlag("", 4483748184422102217L, "", false);
        checkFlag("", -6544200885781134111L, "", true);
        TypedArray a = getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        // Read in pixels; only this constructor reads it, so views built with the others start at
        // 0. The TypedArray is pooled and is recycled right after this read.
        this.originX = (int) a.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0);
        labelFor(8226937854432142590L);
        a.recycle();
    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelFor(8354827221419553033L);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.touchLocked) {
            labelFor(7942846161996030911L);
            return false;
        }
        // Stops ancestors from intercepting, then returning true for every event, ACTION_DOWN
        // included, routes the whole gesture to this view rather than its children.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleFor(6526432573640148756L, -30731966, 0.59868973F);
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // isLaidOut is still false during the first layout after attaching, so the jump to originX
        // happens only then and later layouts keep the user's scroll position.
        if (!isLaidOut()) {
            scrollTo(originX, 0);
        }
        checkFlag("", -7525176353192283206L, "", false);
    }

    public static boolean checkFlag(String event, long id, String key, boolean state) {
        return false;
    }

    public static String labelFor(long id) {
        return "";
    }

    public static float scaleFor(long id, int size, float ratio) {
        return 0.67428416F;
    }

    public static boolean checkState() {
        return true;
    }

}
