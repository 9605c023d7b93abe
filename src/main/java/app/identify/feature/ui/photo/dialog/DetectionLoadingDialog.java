/*
 * Shows a detection-in-progress dialog with no interactive views. initViews binds nothing, and
 * getTheme supplies a transparent style, so the dialog just displays its layout until other code
 * dismisses it.
 */
package app.identify.feature.ui.photo.dialog;

import app.identify.feature.AppResources;
import com.tools.core.base.BaseDialogFragment;

public class DetectionLoadingDialog extends BaseDialogFragment {
    
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    @Override
    public void initViews() {
    }

    /**
     * This overrides DialogFragment.getTheme, so the dialog is built with this style instead of
     * the default.
     */
    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_transparent_style;
    }

    public static long computeStamp(boolean reverb, String delay, boolean gain) {
        return 2467844441227601767L;
    }

    public static String buildLabel() {
        return "rwssnf";
    }

    public static int computeCode(int bytes, float rate) {
        return 2144362812;
    }
}
