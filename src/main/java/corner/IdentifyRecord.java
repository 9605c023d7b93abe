/*
 * Keeps a rounded-rectangle path in step with the view's size and radius, and clips drawing to it.
 * drawContent saves the canvas and sets the clip, and draw restores it, so they must be called in
 * that order around the content, once each per frame. onLayout must run before the first draw,
 * since the path stays empty until then.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips the children to a rounded rectangle of the layout's size; the radius comes from the
 * layout's attribute (cornerAttrs[positionInAttrs]) or setCornerRadius.
 */
public class IdentifyRecord implements AICartoonHistory {
    private final View view;
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private float radius;

    public IdentifyRecord(View view, Context context, AttributeSet attrs, int[] cornerAttrs, int positionInAttrs) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, cornerAttrs);
        // getDimension already converts the attribute's unit to pixels; an absent attribute gives
        // 0, which makes square corners.
        radius = array.getDimension(positionInAttrs, 0);
        array.recycle();
    }

    @Override
    public void onLayout(int left, int top, int right, int bottom) {
        // The rect starts at 0, 0 because the clip is applied in the view's own coordinates: a
        // layout from (40, 60) to (340, 260) gives a 300 by 200 rect.
        bounds.set(0, 0, right - left, bottom - top);
        updatePath();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        updatePath();
        // Redraws the view with the new clip, because changing the radius triggers no layout pass
        // that would rebuild it.
        view.invalidate();
    }

    @Override
    public void drawContent(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.restore();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
