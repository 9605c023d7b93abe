/*
 * Listens to global layouts of the activity's content view. Each time the visible window height
 * changes, it sets the content's layout height to that value. create registers the listener, and
 * release must be called to remove it.
 */
package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a web page's input above the soft keyboard in a full-screen page: the page's content is
 * given the height that the keyboard leaves visible. Released with the screen.
 */
public final class WebHelper2 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View content;
    private int visibleHeight;

    private WebHelper2(View content) {
        this.content = content;
    }

    public static WebHelper2 create(Activity activity) {
        ViewGroup frame = activity.findViewById(android.R.id.content);
        // Resizes the content frame's first child, or the frame itself when it has no children.
        WebHelper2 helper = new WebHelper2(frame.getChildCount() > 0 ? frame.getChildAt(0) : frame);
        helper.content.getViewTreeObserver().addOnGlobalLayoutListener(helper);
        return helper;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        // The height of the window area not covered, for example by the soft keyboard.
        int height = visible.bottom - visible.top;
        // Skipping a zero height and an unchanged height stops requestLayout from starting a new
        // layout pass on every layout.
        if (height > 0 && height != visibleHeight) {
            visibleHeight = height;
            ViewGroup.LayoutParams params = content.getLayoutParams();
            if (params != null) {
                params.height = height;
                content.requestLayout();
            }
        }
    }

    /**
     * Unregisters from the same observer create used. The helper keeps no other hold on the view.
     */
    public void release() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
