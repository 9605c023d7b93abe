/*
 * Draws a filled disc whose colour follows a three-state status. onLoadSuccess and onLoadFail
 * change the state and request a redraw. setStatus only stores the new state, so the disc keeps
 * its old colour until something else invalidates the view.
 */
package app.sdk.core.view.loading.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The success or failure mark of a page's result toast: a solid disc, blue while loading, green
 * for success and red for failure.
 */
public class LoadingStatusView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Status status = Status.Loading;

    public LoadingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void onLoadSuccess() {
        status = Status.LoadSuccess;
        invalidate();
    }

    public void onLoadFail() {
        status = Status.LoadFail;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any state other than success or failure, including Loading, draws the blue disc.
        paint.setColor(status == Status.LoadSuccess ? Color.rgb(0x2E, 0x9E, 0x44)
                : status == Status.LoadFail ? Color.rgb(0xD3, 0x2F, 0x2F) : Color.rgb(0x19, 0x76, 0xD2));
        // The radius is half the shorter side, so a 100x60 view draws a 30 px disc centred at (50,
        // 30).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
