/*
 * Shows a dimmed, full-screen tip over an activity by adding itself to the activity's content
 * frame. show adds at most one instance, found again through a fixed view tag, and dismiss removes
 * it; tapping the overlay also removes it. setTips only stores the title and description, which
 * are copied into the text views on attach, so they must be set before the view is added.
 */
package app.filescan.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cleaner.audit.app.AppResources;

public class PermissionTipView extends LinearLayout {

    private String title;
    private String description;

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(getContext()).inflate(AppResources.layout.pub_audit_4_view_permission_tip, this);
        // Tapping anywhere on the overlay removes it; when the context is not an Activity, the tap
        // does nothing.
        setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ViewGroup decor = (ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content);
                decor.removeView(this);
            }
        });
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas with translucent black before the children draw, so the tip
        // content sits above a dimmed screen.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        // The texts are applied on every attach, so calling setTips after attaching has no visible
        // effect until the view is attached again.
        super.onAttachedToWindow();
        TextView tv_title = findViewById(AppResources.id.tv_title);
        TextView tv_desc = findViewById(AppResources.id.tv_desc);
        if (tv_title != null) {
            tv_title.setText(title);
        }
        if (tv_desc != null) {
            tv_desc.setText(description);
        }
    }

    public void setTips(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public static void dismiss(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.findViewById(android.R.id.content);
        // Finds the first view carrying the tag; if none is present, this is a no-op.
        View view = decor.findViewWithTag(TAG);
        if (view != null) {
            decor.removeView(view);
        }
    }

    /**
     * View tag shared by show and dismiss to find the overlay inside the content frame.
     */
    private static final String TAG = "jjreelcvr5";

    public static void show(Activity activity, String title, String description) {
        ViewGroup decor = (ViewGroup) activity.findViewById(android.R.id.content);
        if (decor == null) {
            return;
        }
        Object view = decor.findViewWithTag(TAG);
        // An overlay that is already shown is kept as it is, even if the new title or description
        // differs.
        if (view instanceof PermissionTipView) {
            return;
        }

        PermissionTipView tipView = new PermissionTipView(activity);
        tipView.setTag(TAG);
        // Must come before addView so that onAttachedToWindow finds the texts.
        tipView.setTips(title, description);
        decor.addView(tipView);
    }
}
