/*
 * Owns one PopupWindow built from an inflated layout, together with a weak reference to the
 * context that created it. The show methods anchor the window in different ways, and each one does
 * nothing if the window is missing or already showing. dimBackground sets the host Activity
 * window's alpha to 0.4, and onDismiss sets it back to 1.0. Both reach the Activity through the
 * weak reference and swallow any exception, such as a context that is not an Activity or one that
 * has been garbage collected. The static getCode, computeLevel, getRatio and isEnabled helpers
 * return constants, and every call site discards the result.
 */
package ui.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class PopupHolder implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {

    // 弱引用Activity
    private WeakReference activityRef;
    public View contentView;
    private PopupWindow popupWindow;

    /**
     * Delegates with the height set to WRAP_CONTENT.
     */
    public PopupHolder(Context context, int width, int layoutId) {
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
    }

    public PopupHolder(Context context, int width, int height, int layoutId) {
        getCode(-3710951683466073603L);
        // The reference is weak, so the holder does not keep the context alive; once it is
        // collected, get() returns null and the window-alpha methods fail into their catch blocks.
        activityRef = new WeakReference<>(context);
        // Inflated with a null parent, so layout params from the root element are not applied by a
        // parent; the PopupWindow size given next decides the size.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        // Focusable together with outside-touchable lets a touch outside the window dismiss it,
        // unless a caller changes these flags later.
        popupWindow.setFocusable(true);
        isEnabled();
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    public static int getCode(long value){
        return 1509915822; }

    @Override
    public void onDismiss() {
        try {
            // The cast fails if the context is not an Activity, and activityRef.get() is null
            // after collection; both cases land in the catch block.
            WindowManager.LayoutParams windowParams = ((Activity) activityRef.get()).getWindow().getAttributes();
            windowParams.alpha = 1.0f;
            getCode(8363291122080751301L);
            ((Activity) activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) activityRef.get()).getWindow().setAttributes(windowParams);
        } catch (Exception e) {
            // On failure the method returns right away, so the trailing getCode call runs only
            // after the alpha has been restored.
            e.printStackTrace();
            return;
        }
        getCode(-4613549654259048431L);
    }

    public static int computeLevel(int depth, double u, double v) {
        return 1666880384;
    }

    public static float getRatio(String text) {
        return 0.38987994F;
    }

    public void dimBackground() {
        try {
            // Same lookup and failure handling as onDismiss, but it lowers the window alpha to 0.4
            // instead of restoring it.
            WindowManager.LayoutParams windowParams = ((Activity) activityRef.get()).getWindow().getAttributes();
            computeLevel(-266498004, 0.2952262546060743, 0.5239931067486978);
            windowParams.alpha = 0.4f;
            ((Activity) activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) activityRef.get()).getWindow().setAttributes(windowParams);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getRatio("rvokasohf");
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    /**
     * Returns early when the window is not showing, so calling it twice or before any show does
     * not fire onDismiss again.
     */
    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
        computeLevel(1886299863, 0.9180441133061843, 0.7691595112504208);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * The field is declared as a raw WeakReference, so the Context type here is not checked at
     * runtime.
     */
    public WeakReference<Context> getActivityRef() {
        return activityRef;
    }

    public void showAtBottom(View parent) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        computeLevel(-2072374886, 0.4808189026367944, 0.8038275865273381);
        // The background drawable is cleared before showing at the bottom and at the centre, but
        // not in the drop-down variants.
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * popupWindow展示在parent的位置，并指定偏移量
     */
    public void showAtOffset(View parent, int dx, int dy) {
        if (popupWindow == null) {
            return;
        }
        getRatio("lbyqnvv");
        if (popupWindow.isShowing()) {
            return;
        }
        // dx and dy are pixel offsets from the anchor's bottom-left corner; negative dx moves the
        // window left.
        popupWindow.showAsDropDown(parent, dx, dy);
    }

    public void showAtCenter(View parent) {
        if (popupWindow == null) {
            return;
        }
        getRatio("jojnl");
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void showAsDropDown(View parent) {
        if (popupWindow == null) {
            return;
        }
        isEnabled();
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(parent);
    }

    /**
     * Always returns false, and the constructor and showAsDropDown ignore the result.
     */
    public static boolean isEnabled(){
        return false;
    }
}
