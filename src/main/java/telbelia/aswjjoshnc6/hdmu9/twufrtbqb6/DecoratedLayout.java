/*
 * Draws a white panel whose top edge sits topOffset below the view's top, with a white circle
 * centred horizontally and touching the top. A thin outline follows the part of the circle above
 * the panel and the panel's top edge on both sides of it. onMeasure saves the size that onDraw
 * uses for its geometry.
 */
package telbelia.aswjjoshnc6.hdmu9.twufrtbqb6;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ScreenUtils2;

import app.build.StringDecoder;

/**
 * Layout with a white background below a top offset, a circular bump at the
 * top center, and a thin outline along the circle and the top edge.
 */
public class DecoratedLayout extends ConstraintLayout {

    private final Paint fillPaint;
    private final Paint strokePaint;
    private int measuredWidth;
    private int measuredHeight;
    private final int topOffset;
    private final int radius;
    private final int strokeWidth;

    public DecoratedLayout(Context context) {
        this(context, null);
    }

    public DecoratedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecoratedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DecoratedLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, so without this none of the shapes would appear.
        setWillNotDraw(false);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        topOffset = ScreenUtils2.dpToPx(context, 23f);
        // The radius is 5 dp plus half of 42 dp, each converted to whole pixels. Example: at 2 px
        // per dp this is 10 + 84 / 2 = 52 px, so the circle reaches 104 px, below the 46 px top
        // offset.
        radius = ScreenUtils2.dpToPx(context, 5f) + ScreenUtils2.dpToPx(context, 42f) / 2;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Uses the size saved in onMeasure, and ignores padding, so the shapes span the whole
        // view.
        final float cx = measuredWidth / 2f;

        // The centre sits one radius below the top, so the circle touches y = 0.
        canvas.drawCircle(cx, radius, radius, fillPaint);
        canvas.drawCircle(cx, radius, radius, strokePaint);

        // Drawn after the circle's outline so the white panel hides the part of the outline below
        // the top edge, leaving only the arc above it visible.
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);
        // Moved down by half the stroke so the whole line lies inside the panel's top edge rather
        // than being centred on it.
        final float lineY = topOffset + strokeWidth / 2f;
        // The line stops one radius either side of centre, leaving a gap where the circle crosses
        // the top edge.
        canvas.drawLine(0, lineY, cx - radius, lineY, strokePaint);
        canvas.drawLine(cx + radius, lineY, measuredWidth, lineY, strokePaint);
    }
}
