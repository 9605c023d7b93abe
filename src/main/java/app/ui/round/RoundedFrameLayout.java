/*
 * Clips a LinearLayout-based container, including its children, to rounded corners through a
 * RoundCornerView helper and exposes the corner radii through CornerRadiusSetter. All constructors
 * end in the four-argument one, which creates the helper bound to this view. onLayout gives the
 * helper the new bounds and size. The draw methods then call it around the normal drawing:
 * clipping before the view's own content and before the children, and drawing an outline after the
 * children.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.client.core.ui.widget.LifecycleLinearLayout;

import ui.roundcorner.RoundCornerView;
import ui.roundcorner.CornerRadiusSetter;

public class RoundedFrameLayout extends LifecycleLinearLayout implements CornerRadiusSetter {
    private RoundCornerView helper;

    public RoundedFrameLayout(Context context) {
        this(context, null);
        trackEvent(false, "tpkn");
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isDrawing();
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isDrawing();
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeCode(0.8484051618843409, 0.3186182495364862);
        // The helper is created after super returns, so any layout or draw callback coming from
        // the super constructor would find it null; the methods below do not check for that.
        helper = new RoundCornerView(this, context, attrs);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Both setCornerRadius overloads only forward the values; when they take visual effect
        // depends on the helper.
        helper.setCornerRadius(cornerRadius);
        isDrawing();
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        trackEvent(false, "ndf");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping happens before super.onDraw, so the layout's own background and content are cut
        // to the rounded shape.
        helper.clipToRoundRect(canvas);
        isDrawing();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeCode(0.20425140022459842, 0.4553438102433156);
        // Called after super.onLayout, so getWidth and getHeight already reflect the new bounds.
        helper.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The clip is applied before the children draw so they are cut to the corners.
        helper.applyClip(canvas);
        isDrawing();
        super.dispatchDraw(canvas);
        // The outline is drawn after the children so it sits on top of them.
        helper.applyOutline(canvas);
    }

    public static int getSeed() {
        return 111819442;
    }

    public static int computeCode(double status, double temperature) {
        return -1401725147;
    }

    public static void trackEvent(boolean isVisible, String text) {
    }

    public static boolean isDrawing() {
        return false;
    }

}
