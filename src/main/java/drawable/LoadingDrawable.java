/*
 * Wraps another drawable and draws it turned by an angle that a ValueAnimator sweeps from 0 to 360
 * each second, repeating until stopped. Each animation frame stores the angle and invalidates.
 * draw then rotates the canvas about the centre of the bounds before drawing the image. Size,
 * bounds, alpha, colour filter and opacity all pass through to the wrapped image.
 */
package drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/** The browser's loading mark: the given image turning once a second while started. */
public class LoadingDrawable extends Drawable implements Animatable {
    private final Drawable image;
    /**
     * Linear and repeating forever, so the turn keeps a steady speed: after 250 ms the image is at
     * 90 degrees, and after 1000 ms it starts over from 0.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float degrees;

    public LoadingDrawable(Resources resources, int drawableId) {
        // A null theme loads the image without resolving theme attributes.
        image = resources.getDrawable(drawableId, null);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            degrees = (float) animation.getAnimatedValue();
            // invalidateSelf asks whatever hosts this drawable to draw it again with the new
            // angle.
            invalidateSelf();
        });
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The image must share these bounds, so that rotating about their centre turns it in
        // place.
        image.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // save and restore keep the rotation from carrying over to whatever the canvas draws next.
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        image.draw(canvas);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        image.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        image.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return image.getOpacity();
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // cancel leaves the stored angle where it was, so a stopped image stays at its last
        // position instead of jumping back.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
