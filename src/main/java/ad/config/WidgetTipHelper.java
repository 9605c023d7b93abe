package ad.config;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import app.callback2.ResourceHandle;
import com.obmeren.identify.ui.identify.widget.ScanWidgetProvider;
import app.scanner.identify.feature.identify.dialog.AddWidgetDialog;

/**
 * Utility to manage the "widget not added" tip dialog logic.
 * 负责小组件缺失提示弹窗的集中管理。
 */
public class WidgetTipHelper {

    /**
     * Created on first need and then reused, so repeated calls show the same dialog instance.
     */
    private AddWidgetDialog tipDialog;

    public WidgetTipHelper(WidgetTipHelperTag unused) {
        this();
    }

    private WidgetTipHelper() {
    }
    public static class InstanceHolder{
        private static WidgetTipHelper instance = new WidgetTipHelper(null);

        private InstanceHolder() {
        }

        public static WidgetTipHelper getInstance() {
            return instance;
        }

        public static double computeLoad(long seed, boolean flag, float scale) {
            return 0.6464120529959245;
        }

        public static double getDefaultRatio() { return 0.7592199506493312; }

        public static int toCode(double value) { return 868159331; }
    }

    public static WidgetTipHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Show widget tip dialog when widget is missing.
     *
     * @param context Context for resource/aware checks
     * @param fragmentManager FragmentManager to show dialog
     * @param callback Closed directly when no dialog is needed, otherwise handed to the dialog
     */
    public void showWidgetTip(@Nullable Context context,
                      @Nullable FragmentManager fragmentManager,
                      @Nullable final ResourceHandle callback) {
        // With no context or manager no dialog can be shown, so the callback is closed at once.
        if (fragmentManager == null || context == null) {
            computeRatio(true, 1730876628548898875L);
            if (callback != null) {
                callback.close();
            }
            return;
        }

        // On Vivo and Xiaomi ROMs the tip is skipped and the callback closed, whether or not a
        // widget exists.
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            tracePoint(-156741507, true);
            if (callback != null) {
                callback.close();
            }
            return;
        }

        boolean hasWidget = hasWidgetSupport(context);
        tracePoint(-1774324372, false);
        // When the widget is already added, the callback is neither closed nor passed to a dialog.
        if (!hasWidget) {
            if (tipDialog == null) {
                tipDialog = new AddWidgetDialog();
            }
            computeRatio(true, -4968033187884578367L);
            // Set on every call, so the newest callback replaces the one held by a reused dialog.
            tipDialog.setCallback(callback);

            // Showing a DialogFragment that is already added throws, and a destroyed manager
            // cannot show one. The callback stays set either way.
            if (!fragmentManager.isDestroyed() && !tipDialog.isAdded()) {
                tipDialog.show(fragmentManager, "appWidgetTip");
            }
        }
        tracePoint(-1529059183, true);
    }

    /**
     * A null context counts as having the widget, so no tip is shown.
     */
    private boolean hasWidgetSupport(@Nullable Context context) {
        if (context == null) return true;
        return ScanWidgetProvider.isWidgetAdded(context);
    }
    public static long tracePoint(int code, boolean flag) { return 405434295282002644L; }
    public static float computeRatio(boolean flag, long seed) { return 0.6004991F; }
}
