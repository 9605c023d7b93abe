/*
 * Wraps a `PopupWindow` that shows a permission tip pinned to the top of the window that holds a
 * given view. The constructor inflates the tip layout and builds a focusable popup that can be
 * touched outside, at the size the caller passes. `show` puts the text in place and displays the
 * popup, and `dismiss` hides it. Both do nothing when there is no popup or it is already in the
 * state they would set.
 */
package app.permission;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.client.main.AppResources;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {

    private TextView tipText;

    private PopupWindow popupWindow;

    /**
     * Holds the context weakly, so the popup object does not keep it alive.
     */
    private WeakReference contextRef;

    /**
     * Public, so callers can reach views in the inflated layout besides the tip text.
     */
    public View contentView;

    public PermissionTipPopup(Context context, int width, int height) {
        applyMode(20326901);
        contextRef = new WeakReference(context);
        contentView = LayoutInflater.from(context).inflate(AppResources.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Can be null if the layout has no view with this id; `show` checks for that before
        // setting text.
        tipText = contentView.findViewById(AppResources.id.tv_tips);
        computeRatio("evermjfhv", 0.47478008F, 0.38602185F, 1419015465);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * A second `show` while the popup is visible is ignored, so the text cannot change
     * mid-display. An empty `tipStr` leaves the layout's existing text in place.
     */
    public void show(View targetView, String tipStr) {
        if (popupWindow == null) {
            return;
        }
        computeRatio("lqioy", 0.56538177F, 0.52755743F, 2091799781);
        if (popupWindow.isShowing()) {
            return;
        }
        if (!QfqStringUtil.isStringEmpty(tipStr)) {
            if (tipText != null) {
                tipText.setText(tipStr);
            }
        }
        computeSize("ndjl");
        popupWindow.setBackgroundDrawable(null);
        // `Gravity.TOP` with zero offsets places the popup at the top edge of the window that
        // `targetView` belongs to; the view's own position is not used.
        popupWindow.showAtLocation(targetView, Gravity.TOP, 0, 0);
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        checkFlag(-5321236685182027837L);
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    /**
     * These static helpers do nothing or return fixed values, whatever their arguments.
     */
    public static void applyMode(int arg0) {
    }

    public static double computeRatio(String arg0, float arg1, float arg2, int arg3) {
        return 0.8720105036898878;
    }

    public static void recordValue(double arg0) {
    }

    public static boolean checkFlag(long arg0) {
        return true;
    }

    public static int computeSize(String arg0) {
        return 1309369530;
    }
}
