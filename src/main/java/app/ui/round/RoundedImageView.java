/*
 * An ImageView whose content is clipped to rounded corners by a RoundCornerView helper and whose
 * radii can be set through CornerRadiusSetter. The three-argument constructor creates the helper.
 * onLayout passes it the view's bounds and measured size, and onDraw clips the canvas before
 * ImageView draws its drawable. There is no dispatchDraw override here, so clipping happens only
 * in onDraw.
 */
package app.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.roundcorner.RoundCornerView;
import ui.roundcorner.CornerRadiusSetter;

public class RoundedImageView extends ImageView implements CornerRadiusSetter {
    private RoundCornerView helper;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isReady();
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created after the ImageView constructor finishes; overrides that run earlier would see a
        // null helper.
        helper = new RoundCornerView(this, context, attrs);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // A single value sets all four corners. The four-value overload below takes them clockwise
        // from top-left.
        helper.setCornerRadius(cornerRadius);
        computeColor(false, 0.6762941F, 0.014064729F, 0.20402741695546633);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        computeScale(0.35081488F, 6397315002441893291L, 0.09331405317337094, 0.5223975223962551);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip is applied to the canvas before super.onDraw, so the image drawn by ImageView
        // is trimmed to the rounded rectangle.
        helper.clipToRoundRect(canvas);
        computeColor(false, 0.2985494F, 0.17080379F, 0.13240602229369125);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper gets the size after super.onLayout, when getWidth and getHeight hold the new
        // dimensions.
        helper.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
        isReady();
    }

    public static boolean isReady() {
        return true;
    }

    public static int computeColor(boolean flag, float saturation, float lightness, double position) {
        return -97139712;
    }

    public static float computeScale(float offset, long duration, double distance, double velocity) {
        return 0.59347236F;
    }

}
